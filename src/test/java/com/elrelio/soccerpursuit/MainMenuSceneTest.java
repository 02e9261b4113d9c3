/*
 * Drives the main menu's two buttons and checks that each passes through the loading scene to its
 * target: the game scene asking for the player count, or the options scene.
 */
package com.elrelio.soccerpursuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.elrelio.soccerpursuit.scene.GameScene;
import com.elrelio.soccerpursuit.scene.LoadingScene;
import com.elrelio.soccerpursuit.scene.MainMenuScene;
import com.elrelio.soccerpursuit.scene.OptionsScene;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(LaunchRunner.class)
public class MainMenuSceneTest {

	@Test
	public void playClicksOnReleaseAndShowsLoadingThenTheGameAskingThePlayerCount() {
		GameActivity act = Jogo.menu();
		Entity jogar = Jogo.texto(Jogo.cena(), act.getJogar()).getParent();
		float[] centro = jogar.convertLocalToSceneCoordinates(jogar.getWidth() / 2, jogar.getHeight() / 2);

		// Pressing alone keeps the menu; only the release switches to the loading scene, whose
		// first text is the loading string.
		Jogo.tocar(MotionEvent.ACTION_DOWN, centro[0], centro[1]);
		assertTrue(Jogo.cena() instanceof MainMenuScene);
		Jogo.tocar(MotionEvent.ACTION_UP, centro[0], centro[1]);
		assertTrue(Jogo.cena() instanceof LoadingScene);
		assertEquals(act.getString(R.string.loadingscene), Jogo.palavras(Jogo.cena()).get(0));

		// After about 1.1 s of loading the game scene is up, still waiting for a player count.
		Jogo.passar(1.1);
		assertTrue(Jogo.cena() instanceof GameScene);
		assertTrue(Jogo.palavras(Jogo.cena()).contains(act.getString(R.string.numero)));
	}

	@Test
	public void optionsShowsLoadingThenTheOptions() {
		GameActivity act = Jogo.menu();
		Jogo.tap(Jogo.texto(Jogo.cena(), act.getOpcoes()).getParent());
		assertTrue(Jogo.cena() instanceof LoadingScene);
		Jogo.passar(1.1);
		assertTrue(Jogo.cena() instanceof OptionsScene);
	}
}
