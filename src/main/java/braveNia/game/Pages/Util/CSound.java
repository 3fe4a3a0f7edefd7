package braveNia.game.Pages.Util;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import braveNia.game.android.CBase;

/**
 * A sound from the app's assets played with Android's MediaPlayer. loop -1 repeats, 1 plays once;
 * volume is in percent.
 */
public class CSound {
	public MediaPlayer player;

	public CSound(String path, int loop, int volume, boolean b) {
		try {
			AssetFileDescriptor afd = CBase.instance.getAssets().openFd(path.startsWith("/") ? path.substring(1) : path);
			player = new MediaPlayer();
			player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			afd.close();
			player.prepare();
		} catch (java.io.IOException e) {
			throw new RuntimeException("Khong co am thanh " + path, e);
		}
		player.setLooping(loop == -1);
		player.setVolume(volume / 100f, volume / 100f);
	}

	/** Plays from the start. */
	public void play() {
		player.seekTo(0);
		player.start();
	}

	public void stop() {
		if (player.isPlaying()) {
			player.pause();
			player.seekTo(0);
		}
	}
}
