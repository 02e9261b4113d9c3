/*
 * Loads one looping background track and four sound effects from the "sounds/" asset folder, and
 * sends every playback through two mute flags. All sound objects live in static fields filled by
 * the constructor. That constructor runs once, when the class initialises INSTANCE, so the
 * activity from ResourcesManager must exist before any member here is first touched. Mute changes
 * are saved to shared preferences as 1 or 0. Muting music also pauses or starts the track at once,
 * while muting sound only affects effects played later.
 */
package com.elrelio.soccerpursuit.manager;

import com.elrelio.soccerpursuit.GameActivity;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.util.debug.Debug;

public class SFXManager {
	
	private final static SFXManager INSTANCE = new SFXManager();

	public static SFXManager getInstance() {
		return INSTANCE;
	}

	private static Sound goal;
	private static Sound hoo;
	private static Sound kick;
	private static Sound fim;
	private static Music mMusic;

	/**
	 * Both flags start false. Nothing here reads the saved preferences back, so restoring them
	 * means calling the setters.
	 */
	public boolean mSoundsMuted;
	public boolean mMusicMuted;

	public SFXManager() {

		// Music
		MusicFactory.setAssetBasePath("sounds/");
		// Each asset has its own try block, so a failed load is only logged and the remaining
		// assets still load.
		try {
			mMusic = MusicFactory.createMusicFromAsset(ResourcesManager.getActivity().getMusicManager(), 
					ResourcesManager.getActivity(), "spmusic.ogg");
			// Looping means a single play() call keeps the track going until it is paused.
			mMusic.setLooping(true);
		} catch (final IOException e) {
			Debug.e(e);
		}
		
		// Sounds
		SoundFactory.setAssetBasePath("sounds/");
		try {
			goal = SoundFactory.createSoundFromAsset(ResourcesManager.getActivity().getSoundManager(), 
					ResourcesManager.getActivity(), "spgoal.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}
		try {
			hoo = SoundFactory.createSoundFromAsset(ResourcesManager.getActivity().getSoundManager(), 
					ResourcesManager.getActivity(), "spfail.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}
		try {
			kick = SoundFactory.createSoundFromAsset(ResourcesManager.getActivity().getSoundManager(), 
					ResourcesManager.getActivity(), "spkick.mp3");
		} catch (IOException e) {
			Debug.e(e);
		}
		try {
			fim = SoundFactory.createSoundFromAsset(ResourcesManager.getActivity().getSoundManager(), 
					ResourcesManager.getActivity(), "spfim.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}
		
	}

	public static boolean isSoundMuted() {
		return SFXManager.getInstance().mSoundsMuted;
	}

	public static void setSoundMuted(final boolean pMuted) {
		SFXManager.getInstance().mSoundsMuted = pMuted;
		// Stored as an int: 1 for muted and 0 for unmuted.
		GameActivity.writeIntToSharedPreferences(GameActivity.SHARED_PREFS_SOUNDS_MUTED, 
				SFXManager.getInstance().mSoundsMuted ? 1 : 0);
	}
	
	/**
	 * Flips the flag, saves it and returns the new value, so false means sound is now on.
	 */
	public static boolean toggleSoundMuted() {
		SFXManager.getInstance().mSoundsMuted = !SFXManager.getInstance().mSoundsMuted;
		GameActivity.writeIntToSharedPreferences(GameActivity.SHARED_PREFS_SOUNDS_MUTED, 
				SFXManager.getInstance().mSoundsMuted ? 1 : 0);
		return SFXManager.getInstance().mSoundsMuted;
	}
	
	public static boolean isMusicMuted() {
		return SFXManager.getInstance().mMusicMuted;
	}

	/**
	 * Unmuting calls play() rather than resume(), unlike resumeMusic.
	 */
	public static void setMusicMuted(final boolean pMuted) {
		SFXManager.getInstance().mMusicMuted = pMuted;
		if (SFXManager.getInstance().mMusicMuted) {
			mMusic.pause();
		} else {
			mMusic.play();
		}
		GameActivity.writeIntToSharedPreferences(GameActivity.SHARED_PREFS_MUSIC_MUTED, 
				SFXManager.getInstance().mMusicMuted ? 1 : 0);
	}
	
	public static boolean toggleMusicMuted() {
		SFXManager.getInstance().mMusicMuted = !SFXManager.getInstance().mMusicMuted;
		if (SFXManager.getInstance().mMusicMuted) {
			mMusic.pause();
		} else {
			mMusic.play();
		}
		GameActivity.writeIntToSharedPreferences(GameActivity.SHARED_PREFS_MUSIC_MUTED, 
				SFXManager.getInstance().mMusicMuted ? 1 : 0);
		return SFXManager.getInstance().mMusicMuted;
	}

	public static void playMusic() {
		if(!isMusicMuted())
			mMusic.play();
	}

	public static void pauseMusic() {
		mMusic.pause();
	}

	/**
	 * Checks the mute flag, so resuming after a pause keeps a muted track silent.
	 */
	public static void resumeMusic() {
		if(!isMusicMuted())
			mMusic.resume();
	}
	
	public static float getMusicVolume() {
		return mMusic.getVolume();
	}
	
	public static void setMusicVolume(final float pVolume) {
		mMusic.setVolume(pVolume);
	}

	public static void playGoal() {
		playSound(goal);
	}
	
	public static void playHoo() {
		playSound(hoo);
	}
	
	public static void playkick() {
		playSound(kick);
	}

	public static void playfim() {
		playSound(fim);
	}


	/**
	 * The flag is checked on each call, so muting stops new effects but not effects already
	 * playing.
	 */
	private static void playSound(final Sound pSound) {
		if(!isSoundMuted()) {
			pSound.play();
		}
	}

	
}
