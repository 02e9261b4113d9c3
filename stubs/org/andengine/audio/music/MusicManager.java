/* Stand-in for AndEngine's MusicManager: it holds nothing here, since nothing is drawn or played. */
package org.andengine.audio.music;

public class MusicManager {
}
