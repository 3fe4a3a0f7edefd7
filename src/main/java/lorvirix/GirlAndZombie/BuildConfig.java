package lorvirix.GirlAndZombie;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
