/*
 * Checks the music and sound toggles against SFXManager's static state and the shared preferences.
 * Tapping a toggle flips the muted flag, the music's playback and the button's tile (0 on, 1 off),
 * and writes 1 or 0 under the key the launch reads. A launch with both keys preset to 1 starts
 * silent with both toggles off, and pausing or resuming leaves muted music paused.
 */
package com.elrelio.soccerpursuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elrelio.soccerpursuit.manager.SFXManager;
import com.elrelio.soccerpursuit.object.GrowToggleButton;

import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(LaunchRunner.class)
public class SFXManagerTest {

	/**
	 * mMusic is a static field, so it is read with a null owner.
	 */
	private static Music musica() {
		return Jogo.campo(null, SFXManager.class, "mMusic");
	}

	@Test
	public void menuMusicToggleFlipsTheMusicAndSavesItUnderTheKeyTheLaunchReads() {
		Jogo.menu();
		// The menu's first GrowToggleButton is the music toggle.
		GrowToggleButton musica = Jogo.filhos(Jogo.cena(), GrowToggleButton.class).get(0);

		Jogo.tap(musica);
		assertTrue(SFXManager.isMusicMuted());
		assertFalse(musica().isPlaying());
		assertEquals(1, musica.getCurrentTileIndex());
		// The default -1 makes a missing key fail the check, since a written value is always 0 or
		// 1.
		assertEquals(1, GameActivity.getIntFromSharedPreferences(GameActivity.SHARED_PREFS_MUSIC_MUTED, -1));

		// A second tap undoes the first: playing again, tile 0, and 0 saved.
		Jogo.tap(musica);
		assertTrue(musica().isPlaying());
		assertEquals(0, musica.getCurrentTileIndex());
		assertEquals(0, GameActivity.getIntFromSharedPreferences(GameActivity.SHARED_PREFS_MUSIC_MUTED, -1));
	}

	@Test
	public void gameSoundToggleSilencesTheSoundsAndSavesItUnderTheKeyTheLaunchReads() {
		GameActivity act = Jogo.menu();
		Jogo.tap(Jogo.texto(Jogo.cena(), act.getJogar()).getParent());
		Jogo.passar(1.1);
		// In the game scene the second toggle is the sound one.
		GrowToggleButton som = Jogo.filhos(Jogo.cena(), GrowToggleButton.class).get(1);
		Sound kick = Jogo.campo(null, SFXManager.class, "kick");
		int chutos = kick.getPlayCount();

		Jogo.tap(som);
		assertTrue(SFXManager.isSoundMuted());
		assertEquals(1, som.getCurrentTileIndex());
		assertEquals(1, GameActivity.getIntFromSharedPreferences(GameActivity.SHARED_PREFS_SOUNDS_MUTED, -1));
		// While sounds are muted, playkick leaves the kick's play count where it was.
		SFXManager.playkick();
		assertEquals(chutos, kick.getPlayCount());
	}

	@Test
	public void aLaunchAfterMutingStartsSilentWithTheTogglesMuted() {
		// The preferences are written before launch; commit completes the write before returning,
		// so the launch already sees both keys.
		RuntimeEnvironment.getApplication().getSharedPreferences(GameActivity.SHARED_PREFS_MAIN, Context.MODE_PRIVATE)
				.edit().putInt(GameActivity.SHARED_PREFS_MUSIC_MUTED, 1)
				.putInt(GameActivity.SHARED_PREFS_SOUNDS_MUTED, 1).commit();
		Jogo.menu();
		assertFalse(musica().isPlaying());
		List<GrowToggleButton> botoes = Jogo.filhos(Jogo.cena(), GrowToggleButton.class);
		// Both toggles start on tile 1, matching the saved muted state.
		assertEquals(1, botoes.get(0).getCurrentTileIndex());
		assertEquals(1, botoes.get(1).getCurrentTileIndex());
	}

	@Test
	public void pausingTheActivityPausesTheMusic() {
		ActivityController<GameActivity> controller = Jogo.launch();
		assertTrue(musica().isPlaying());
		// Pausing the activity pauses the music.
		controller.pause();
		assertFalse(musica().isPlaying());
	}

	@Test
	public void resumeLeavesMutedMusicPaused() {
		Jogo.launch();
		// resumeMusic restarts paused music only while it is not muted.
		SFXManager.pauseMusic();
		SFXManager.resumeMusic();
		assertTrue(musica().isPlaying());
		SFXManager.setMusicMuted(true);
		SFXManager.resumeMusic();
		assertFalse(musica().isPlaying());
	}
}
