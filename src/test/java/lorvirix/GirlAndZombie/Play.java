package lorvirix.GirlAndZombie;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the game on Robolectric and plays the actions of a file, one a line:
 * wait MS, tap X Y, drag X1 Y1 X2 Y2, back, type TEXT, shot NAME (target/play/NAME.png).
 * mvn -q test -Dtest=Play -Dplay=FILE [-Dscreen=800x480]
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() throws Exception {
		Host.start(System.getProperty("screen", "480x320"));
		System.out.println("start -> " + Host.where());
		for (String line : Files.readAllLines(Paths.get(System.getProperty("play")))) {
			String[] a = line.trim().split("\\s+", 2);
			String[] n = a.length > 1 ? a[1].split("\\s+") : new String[0];
			switch (a[0]) {
			case "wait": Host.waitMs(Long.parseLong(n[0])); break;
			case "tap": Host.tap(Integer.parseInt(n[0]), Integer.parseInt(n[1])); break;
			case "drag": Host.drag(Integer.parseInt(n[0]), Integer.parseInt(n[1]), Integer.parseInt(n[2]), Integer.parseInt(n[3])); break;
			case "back": Host.back(); break;
			case "type": Host.type(a[1]); break;
			case "shot": Host.shot(n[0]); break;
			default: continue;
			}
			System.out.println(line.trim() + " -> " + Host.where() + (Host.activity.isFinishing() ? " (finished)" : ""));
		}
	}
}
