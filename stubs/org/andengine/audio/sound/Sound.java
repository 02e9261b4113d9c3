/* Stand-in for AndEngine's Sound: counts how often it was played. There is no sound device. Nothing is drawn. */
package org.andengine.audio.sound;

public class Sound {
	private int mPlayCount;

	public int getPlayCount() {
		return mPlayCount;
	}

	public void play() {
		mPlayCount++;
	}
}
