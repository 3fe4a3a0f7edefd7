/*
 * Android entry activity: it creates one GMidlet, kept in a static field across activity
 * recreations, and passes it to CBase's _startMidlet.
 */
package lorvirix.GirlAndZombie;

import android.os.Bundle;

import braveNia.game.Pages.GMain.GMidlet;
import braveNia.game.android.CBase;

public class Girl_And_Zombie extends CBase {
	static GMidlet mid= null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(mid == null)
			mid = new GMidlet();
		_startMidlet(mid);

	}
}
