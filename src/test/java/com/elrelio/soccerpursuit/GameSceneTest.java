package com.elrelio.soccerpursuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.badlogic.gdx.physics.box2d.Body;
import com.elrelio.soccerpursuit.manager.ResourcesManager;
import com.elrelio.soccerpursuit.scene.GameScene;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(LaunchRunner.class)
public class GameSceneTest {

	private final ResourcesManager r = ResourcesManager.getInstance();

	private static List<String> textos(List<Text> textos) {
		List<String> palavras = new ArrayList<>();
		for (Text t : textos) {
			palavras.add(t.getText().toString());
		}
		return palavras;
	}

	private static boolean cor(Entity e, float red, float green, float blue) {
		return e.getRed() == red && e.getGreen() == green && e.getBlue() == blue;
	}

	@Test
	public void aTapOnTheCountMakesThatManyPlayerPanels() {
		GameActivity act = Jogo.jogo(4);
		Jogo.passar(0.1);
		List<Sprite> paineis = Jogo.sprites(Jogo.cena(), r.placarj);
		assertEquals(4, paineis.size());
		for (int j = 0; j < 4; j++) {
			List<AnimatedSprite> pecas = Jogo.filhos(paineis.get(j), AnimatedSprite.class);
			assertEquals(6, pecas.size());
			for (AnimatedSprite peca : pecas) {
				assertEquals(0, peca.getCurrentTileIndex());
			}
			Text nome = Jogo.texto(paineis.get(j), act.getTextoJogador() + " " + (j + 1));
			assertEquals(j == 0, cor(nome, 1, 0, 0));
		}
		assertTrue(Jogo.sprites(Jogo.cena(), r.placarNumJogos).isEmpty());
		Jogo.girar();
	}

	@Test
	public void theBarSweepsAndAKickSpinsTheWheelUntilItsColourAsksAQuestion() {
		GameActivity act = Jogo.jogo(1);
		Sprite linha = Jogo.sprite(ResourcesManager.gamePowerBarLineTR);
		float min = 1000;
		float max = 0;
		for (int i = 0; i < 60; i++) {
			Jogo.passar(0.025);
			min = Math.min(min, linha.getY());
			max = Math.max(max, linha.getY());
		}
		assertTrue(min >= 120 && min < 130 && max <= 340 && max > 330);

		Sprite roda = Jogo.sprite(r.cheeseMaster);
		Body corpo = Jogo.campo(Jogo.cena(), GameScene.class, "cheeseMasterBody");
		float barra = 1f - (linha.getY() - 120) / 220;
		Jogo.tocar(MotionEvent.ACTION_DOWN, 400, 240);
		Jogo.tocar(MotionEvent.ACTION_UP, 400, 240);
		assertEquals(4 + barra * 45, corpo.getAngularVelocity(), 0.001);
		float inicial = corpo.getAngularVelocity();
		Jogo.passar(1);
		assertTrue(corpo.getAngularVelocity() < inicial);
		assertEquals(Math.toDegrees(corpo.getAngle()), roda.getRotation(), 0.01);
		assertNotEquals(0, roda.getRotation());

		String cor = Jogo.esperarPergunta();
		assertEquals(0, corpo.getAngularVelocity(), 0);
		String[] entrada = Jogo.entrada(act, cor);
		List<String> respostas = textos(Jogo.pergunta().subList(1, 5));
		assertEquals(new HashSet<>(Arrays.asList(entrada).subList(1, 5)), new HashSet<>(respostas));
	}
}
