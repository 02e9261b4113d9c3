/*
 * Opens the options scene from the menu and steps each colour row's theme with its arrows. The
 * test checks that stepping skips themes held by other rows and wraps at both ends, that the
 * choices persist after leaving and reopening, and that a game then draws questions from the
 * chosen categories.
 */
package com.elrelio.soccerpursuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.elrelio.soccerpursuit.scene.MainMenuScene;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(LaunchRunner.class)
public class OptionsSceneTest {

	private GameActivity act;

	/** The six rows' names, from the Amarelo row down to the Verde row. */
	private List<String> linhas() {
		// With the arrows removed, the scene's texts are the six row names, top to bottom.
		List<String> linhas = new ArrayList<>(Jogo.palavras(Jogo.cena()));
		linhas.removeAll(Arrays.asList("<", ">"));
		return linhas;
	}

	/**
	 * Turns theme indices into the names getOpcoesCores shows for them.
	 */
	private List<String> temas(int... indices) {
		List<String> temas = new ArrayList<>();
		for (int i : indices) {
			temas.add(act.getOpcoesCores()[i]);
		}
		return temas;
	}

	/**
	 * Collects the arrows of the given kind in scene order, so index 0 is the Amarelo row's arrow.
	 */
	private void carregar(String seta, int linha) {
		List<Text> setas = new ArrayList<>();
		for (Text t : Jogo.textos(Jogo.cena())) {
			if (t.getText().toString().equals(seta)) {
				setas.add(t);
			}
		}
		Jogo.tap(setas.get(linha).getParent());
	}

	private void abrirOpcoes() {
		Jogo.tap(Jogo.texto(Jogo.cena(), act.getOpcoes()).getParent());
		Jogo.passar(1.1);
	}

	@Test
	public void rowsStepToTheNearestFreeCategoryWrappingAndKeepIt() {
		act = Jogo.menu();
		abrirOpcoes();
		// Each row starts on its own theme: 0 to 5, in row order.
		assertEquals(temas(0, 1, 2, 3, 4, 5), linhas());

		carregar(">", 0); // Amarelo: 1 to 5 are held, so 6
		carregar("<", 1); // Azul: 0 is free now
		carregar("<", 1); // Azul: wraps from 0 to 9
		carregar(">", 5); // Verde: 6 is held, so 7
		carregar(">", 1); // Azul: wraps from 9 to 0
		assertEquals(temas(6, 0, 2, 3, 4, 7), linhas());
		// The activity's colour getters hold the same indices the rows show.
		assertEquals(Arrays.asList(6, 0, 2, 3, 4, 7), Arrays.asList(act.getAmarelo(), act.getAzul(),
				act.getCastanho(), act.getLaranja(), act.getRosa(), act.getVerde()));

		// Leaving for the menu and reopening shows the same choices, so they outlive the scene.
		act.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		Jogo.passar(1.1);
		assertEquals(MainMenuScene.class, Jogo.cena().getClass());
		abrirOpcoes();
		assertEquals(temas(6, 0, 2, 3, 4, 7), linhas());

		act.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		Jogo.passar(1.1);
		// Plays until a spin lands on one of the three changed colours, at most 30 rounds; entrada
		// throws unless the question belongs to the category now saved for that colour.
		Jogo.jogar(act, 1);
		List<String> mudadas = Arrays.asList("Amarelo", "Azul", "Verde");
		String cor = "";
		for (int ronda = 0; ronda < 30 && !mudadas.contains(cor); ronda++) {
			// A wait that grows each round moves the power bar, so spins land on varied colours.
			Jogo.passar(0.05 * ronda);
			cor = Jogo.girar();
			Jogo.responder(Jogo.entrada(act, cor)[1]); // the question is in the category saved for cor
			Jogo.passar(7.3);
		}
		assertTrue(mudadas.contains(cor));
	}
}
