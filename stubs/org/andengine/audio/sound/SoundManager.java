/* Stand-in for AndEngine's SoundManager: it holds nothing here, since nothing is drawn or played. */
package org.andengine.audio.sound;

public class SoundManager {
}
