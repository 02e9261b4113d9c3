/*
 * Plays whole games through the real scene, driving it only by taps and elapsed time. The tests
 * cover the player panels, the power bar and wheel physics, answering right and wrong with the
 * turn wrapping, the back-key dialog, and the end panel's three choices. The helpers peca, nome,
 * ganhar and fimDoJogo locate panel pieces and names, play a single player to victory, and work
 * the end panel.
 */
package com.elrelio.soccerpursuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.physics.box2d.Body;
import com.elrelio.soccerpursuit.manager.ResourcesManager;
import com.elrelio.soccerpursuit.scene.GameScene;
import com.elrelio.soccerpursuit.scene.MainMenuScene;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(LaunchRunner.class)
public class GameSceneTest {

	private final ResourcesManager r = ResourcesManager.getInstance();

	/**
	 * Exact float comparison; the tests use (1,0,0) for the player whose turn it is, (1,1,1) for
	 * the others, green (0,1,0) for a right answer and red for a wrong one.
	 */
	private static boolean cor(Entity e, float red, float green, float blue) {
		return e.getRed() == red && e.getGreen() == green && e.getBlue() == blue;
	}

	@Test
	public void aTapOnTheCountMakesThatManyPlayerPanels() {
		GameActivity act = Jogo.jogo(4);
		List<Sprite> paineis = Jogo.sprites(Jogo.cena(), r.placarj);
		assertEquals(4, paineis.size());
		for (int j = 0; j < 4; j++) {
			List<AnimatedSprite> pecas = Jogo.filhos(paineis.get(j), AnimatedSprite.class);
			// Each panel has six pieces, and at tile 0 none has been won yet.
			assertEquals(6, pecas.size());
			for (AnimatedSprite peca : pecas) {
				assertEquals(0, peca.getCurrentTileIndex());
			}
			Text nome = Jogo.texto(paineis.get(j), act.getTextoJogador() + " " + (j + 1));
			// Only player 1's name is red, marking the player to move first.
			assertEquals(j == 0, cor(nome, 1, 0, 0));
		}
		// No sprites of r.placarNumJogos remain once a count has been chosen.
		assertTrue(Jogo.sprites(Jogo.cena(), r.placarNumJogos).isEmpty());
		// girar throws if no question shows, so this also checks that a spin ends in a question.
		Jogo.girar();
	}

	@Test
	public void theBarSweepsAndAKickSpinsTheWheelUntilItsColourAsksAQuestion() {
		GameActivity act = Jogo.jogo(1);
		Sprite linha = Jogo.sprite(ResourcesManager.gamePowerBarLineTR);
		float min = 1000;
		float max = 0;
		// Sixty steps of 0.025 s cover 1.5 s, which is enough for the line to reach both ends of
		// its sweep, about y = 120 and y = 340.
		for (int i = 0; i < 60; i++) {
			Jogo.passar(0.025);
			min = Math.min(min, linha.getY());
			max = Math.max(max, linha.getY());
		}
		assertTrue(min >= 120 && min < 130 && max <= 340 && max > 330);

		Sprite roda = Jogo.sprite(r.cheeseMaster);
		Body corpo = Jogo.campo(Jogo.cena(), GameScene.class, "cheeseMasterBody");
		// Maps the line's y to a 0..1 bar value, with 1 at the top: y = 120 gives 1 and y = 230
		// gives 1 - 110/220 = 0.5.
		float barra = 1f - (linha.getY() - 120) / 220;
		Jogo.tocar(MotionEvent.ACTION_DOWN, 400, 240);
		Jogo.tocar(MotionEvent.ACTION_UP, 400, 240);
		// The kick sets angular velocity to 4 + bar * 45, so with bar 0.5 that is 26.5.
		assertEquals(4 + barra * 45, corpo.getAngularVelocity(), 0.001);
		float inicial = corpo.getAngularVelocity();
		Jogo.passar(1);
		// The spin slows over time, and the sprite's rotation tracks the body angle converted to
		// degrees.
		assertTrue(corpo.getAngularVelocity() < inicial);
		assertEquals(Math.toDegrees(corpo.getAngle()), roda.getRotation(), 0.01);
		assertNotEquals(0, roda.getRotation());

		String cor = Jogo.esperarPergunta();
		assertEquals(0, corpo.getAngularVelocity(), 0);
		String[] entrada = Jogo.entrada(act, cor);
		Set<String> respostas = new HashSet<>();
		// Texts 1 to 4 are the answer buttons and entry fields 1 to 4 the answers; comparing them
		// as sets leaves the button order unchecked.
		for (Text t : Jogo.pergunta().subList(1, 5)) {
			respostas.add(t.getText().toString());
		}
		assertEquals(new HashSet<>(Arrays.asList(entrada).subList(1, 5)), respostas);
	}

	/** The piece of the colour in the panel of the player. */
	private AnimatedSprite peca(int jogador, String cor) throws ReflectiveOperationException {
		// The region field is "q" plus the lowercased colour, so "Azul" reads field qazul.
		Object regiao = ResourcesManager.class.getField("q" + cor.toLowerCase()).get(r);
		// jogador is a 0-based panel index; the piece is the first sprite of that colour's region
		// within it.
		return (AnimatedSprite) Jogo.sprites(Jogo.sprites(Jogo.cena(), r.placarj).get(jogador), (ITextureRegion) regiao).get(0);
	}

	private Text nome(GameActivity act, int jogador) {
		// Names are shown 1-based, unlike peca's 0-based index.
		return Jogo.texto(Jogo.cena(), act.getTextoJogador() + " " + jogador);
	}

	@Test
	public void aRightAnswerWinsThePieceAWrongOneDoesNotAndTheTurnPassesWrapping() throws Exception {
		GameActivity act = Jogo.jogo(2);
		String cor = Jogo.girar();
		String[] entrada = Jogo.entrada(act, cor);
		// entrada[1] is the right answer; the goal image appears at once, the answer turns green
		// within 0.4 s, and by 7.2 s the piece is won and the turn has passed.
		Text certa = Jogo.responder(entrada[1]);
		assertEquals(1, Jogo.sprites(Jogo.cena(), r.imagemGoal).size());
		Jogo.passar(0.4);
		assertTrue(cor(certa, 0, 1, 0));
		Jogo.passar(6.8);
		assertEquals(1, peca(0, cor).getCurrentTileIndex());
		// Winning also adds one sprite of the colour's "E" region, for example qazulE.
		assertEquals(1, Jogo.sprites(Jogo.cena(), (ITextureRegion) ResourcesManager.class.getField("q" + cor.toLowerCase() + "E").get(r)).size());
		assertTrue(cor(nome(act, 2), 1, 0, 0) && cor(nome(act, 1), 1, 1, 1));

		cor = Jogo.girar();
		entrada = Jogo.entrada(act, cor);
		// entrada[2] is a wrong answer; the fail image appears and the right answer, entrada[1],
		// is shown in green on the question panel.
		Text errada = Jogo.responder(entrada[2]);
		assertEquals(1, Jogo.sprites(Jogo.cena(), r.imagemFail).size());
		assertTrue(cor(Jogo.texto(Jogo.placar(), entrada[1]), 0, 1, 0));
		Jogo.passar(0.4);
		assertTrue(cor(errada, 1, 0, 0));
		Jogo.passar(6.8);
		// Player 2 wins no piece, and the turn wraps from player 2 back to player 1.
		for (AnimatedSprite peca : Jogo.filhos(Jogo.sprites(Jogo.cena(), r.placarj).get(1), AnimatedSprite.class)) {
			assertEquals(0, peca.getCurrentTileIndex());
		}
		assertTrue(cor(nome(act, 1), 1, 0, 0) && cor(nome(act, 2), 1, 1, 1));
	}

	@Test
	public void theBackKeyAsksAndNaoGoesOnWhileSimLeavesForTheMenu() {
		GameActivity act = Jogo.jogo(1);
		String[] entrada = Jogo.entrada(act, Jogo.girar());
		// While the back-key dialog shows, answering has no effect, so no goal image appears.
		act.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertTrue(Jogo.palavras(Jogo.cena()).containsAll(Arrays.asList(act.getMesmo(), act.getSim(), act.getNao())));
		Jogo.responder(entrada[1]);
		assertTrue(Jogo.sprites(Jogo.cena(), r.imagemGoal).isEmpty());

		// Nao closes the dialog, after which the same answer counts.
		Jogo.tap(Jogo.texto(Jogo.cena(), act.getNao()).getParent());
		assertTrue(!Jogo.palavras(Jogo.cena()).contains(act.getMesmo()));
		Jogo.responder(entrada[1]);
		assertEquals(1, Jogo.sprites(Jogo.cena(), r.imagemGoal).size());

		act.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		// Sim leaves for the main menu within about 1.1 s.
		Jogo.tap(Jogo.texto(Jogo.cena(), act.getSim()).getParent());
		Jogo.passar(1.1);
		assertTrue(Jogo.cena() instanceof MainMenuScene);
	}

	/** Plays as the only player, always answering right, until the win text names player 1. */
	private void ganhar(GameActivity act) {
		// The win text is the two activity strings with the player number between them.
		String vitoria = act.getFimum() + " 1 " + act.getFimdois();
		for (int ronda = 0; ronda < 100; ronda++) {
			// The waits 0, 0.05, ... 0.4 s in turn move the bar to a different point each round,
			// so spins land on differing colours; round 10 waits 0.05 s, for example.
			Jogo.passar(0.05 * (ronda % 9)); // another point of the power bar each round
			Jogo.responder(Jogo.entrada(act, Jogo.girar())[1]);
			// 7.3 s covers the 7.2 s the previous test shows an answer takes to settle.
			Jogo.passar(7.3);
			if (Jogo.palavras(Jogo.cena()).contains(vitoria)) {
				return;
			}
		}
		throw new AssertionError("no win");
	}

	private void fimDoJogo(String botao) {
		// The end panel's buttons are absent at 5.5 s after the win and present by 6.1 s.
		Jogo.passar(5.5);
		assertTrue(!Jogo.palavras(Jogo.cena()).contains(botao));
		Jogo.passar(0.6);
		assertTrue(Jogo.palavras(Jogo.cena()).containsAll(Arrays.asList("Menu", "Repetir", "Novo")));
		Jogo.tap(Jogo.texto(Jogo.cena(), botao).getParent());
		Jogo.passar(0.1);
	}

	@Test
	public void sixPiecesWinAndTheEndPanelRepeatsStartsAgainOrLeaves() throws Exception {
		GameActivity act = Jogo.jogo(1);
		ganhar(act);
		fimDoJogo("Repetir");
		// Every animated sprite in the scene, the pieces included, is back at tile 0, and player 1
		// moves again.
		for (AnimatedSprite peca : Jogo.filhos(Jogo.cena(), AnimatedSprite.class)) {
			assertEquals(0, peca.getCurrentTileIndex());
		}
		assertTrue(cor(nome(act, 1), 1, 0, 0));
		String cor = Jogo.girar();
		Jogo.responder(Jogo.entrada(act, cor)[1]);
		Jogo.passar(7.3);
		// After Repetir, a right answer still wins its piece.
		assertEquals(1, peca(0, cor).getCurrentTileIndex());

		ganhar(act);
		fimDoJogo("Novo");
		// Novo drops the panels and asks for the player count again.
		assertTrue(Jogo.sprites(Jogo.cena(), r.placarj).isEmpty());
		assertTrue(Jogo.palavras(Jogo.cena()).contains(act.getNumeroJogadores()));
		Jogo.tap(400, 200); // the wheel above the count buttons: no players yet, so it stays still
		// The wheel did not spin, because no count has been chosen.
		assertEquals(0, Jogo.<Body>campo(Jogo.cena(), GameScene.class, "cheeseMasterBody").getAngularVelocity(), 0);
		Jogo.tap(Jogo.sprite(r.botao1j));
		Jogo.passar(0.1);
		ganhar(act);
		fimDoJogo("Menu");
		Jogo.passar(1.1);
		assertTrue(Jogo.cena() instanceof MainMenuScene);
	}
}
