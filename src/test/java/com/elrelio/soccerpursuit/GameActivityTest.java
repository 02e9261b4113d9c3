/*
 * Launches the activity and checks two things: the opening sequence (splash with looping music,
 * then the main menu and its labels) and that a toast asked for from a worker thread still
 * appears.
 */
package com.elrelio.soccerpursuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrelio.soccerpursuit.manager.SFXManager;
import com.elrelio.soccerpursuit.scene.MainMenuScene;
import com.elrelio.soccerpursuit.scene.SplashScene;

import java.util.List;

import org.andengine.audio.music.Music;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

@RunWith(LaunchRunner.class)
public class GameActivityTest {

	@Test
	public void launchShowsTheSplashThenTheMenuWithItsLabelsAndMusic() {
		GameActivity act = Jogo.launch().get();
		assertTrue(Jogo.cena() instanceof SplashScene);
		// mMusic is static, so the owner passed to the reflective read is null.
		Music musica = Jogo.campo(null, SFXManager.class, "mMusic");
		assertTrue(musica.isPlaying() && musica.isLooping());

		// The splash is still shown at 1.9 s and gone by 2.1 s, which pins its length to about 2
		// s.
		Jogo.passar(1.9);
		assertTrue(Jogo.cena() instanceof SplashScene);
		Jogo.passar(0.2);
		assertTrue(Jogo.cena() instanceof MainMenuScene);
		List<String> palavras = Jogo.palavras(Jogo.cena());
		assertTrue(palavras.toString(), palavras.contains(act.getString(R.string.menuprincipal)));
		assertTrue(palavras.contains(act.getString(R.string.jogar)));
		assertTrue(palavras.contains(act.getString(R.string.opcoes)));
	}

	@Test
	public void gameToastShowsAToastWhenCalledOffTheMainThread() throws InterruptedException {
		GameActivity act = Jogo.launch().get();
		// The toast is requested from another thread and joined; letting 0.1 s pass runs the main
		// looper, where any posted work shows the toast.
		Thread outra = new Thread(() -> act.gameToast("Golo!"));
		outra.start();
		outra.join();
		Jogo.passar(0.1);
		assertEquals("Golo!", ShadowToast.getTextOfLatestToast());
	}
}
