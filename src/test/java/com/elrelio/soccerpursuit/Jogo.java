package com.elrelio.soccerpursuit;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.elrelio.soccerpursuit.manager.ResourcesManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What a player does and sees: launch, let time pass, tap, and read the screen. */
public final class Jogo {

	private Jogo() {
	}

	public static ActivityController<GameActivity> launch() {
		return Robolectric.buildActivity(GameActivity.class).setup();
	}

	/** Launches and lets the splash pass, to the main menu. */
	public static GameActivity menu() {
		GameActivity act = launch().get();
		passar(2.1);
		return act;
	}

	public static void passar(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	public static Scene cena() {
		return ResourcesManager.getInstance().engine.getScene();
	}

	/** Touches the point (x, y) of the 800x480 camera on the activity's view. */
	public static void tocar(int action, float x, float y) {
		View view = ((ViewGroup) ResourcesManager.getActivity().findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * view.getWidth() / 800f, y * view.getHeight() / 480f, 0));
	}

	/** Taps the point (x, y) of the camera, then lets a frame pass. */
	public static void tap(float x, float y) {
		tocar(MotionEvent.ACTION_DOWN, x, y);
		tocar(MotionEvent.ACTION_UP, x, y);
		passar(0.02);
	}

	/** Taps the centre of an entity. */
	public static void tap(Entity e) {
		float[] centro = e.convertLocalToSceneCoordinates(e.getWidth() / 2, e.getHeight() / 2);
		tap(centro[0], centro[1]);
	}

	/** Every entity of the class under the entity, in the order attached, its child scene included. */
	@SuppressWarnings("unchecked")
	public static <T> List<T> filhos(Entity e, Class<T> classe) {
		List<T> filhos = new ArrayList<>();
		if (classe.isInstance(e)) {
			filhos.add((T) e);
		}
		for (int i = 0; i < e.getChildCount(); i++) {
			filhos.addAll(filhos(e.getChildByIndex(i), classe));
		}
		if (e instanceof Scene && ((Scene) e).getChildScene() != null) {
			filhos.addAll(filhos(((Scene) e).getChildScene(), classe));
		}
		return filhos;
	}

	public static List<Text> textos(Entity e) {
		return filhos(e, Text.class);
	}

	public static List<String> palavras(Entity e) {
		List<String> palavras = new ArrayList<>();
		for (Text t : textos(e)) {
			palavras.add(t.getText().toString());
		}
		return palavras;
	}

	/** The Text under the entity that shows the string. */
	public static Text texto(Entity e, String s) {
		for (Text t : textos(e)) {
			if (t.getText().toString().equals(s)) {
				return t;
			}
		}
		throw new AssertionError("no text " + s + " in " + palavras(e));
	}

	/** The sprites under the entity that show the region. */
	public static List<Sprite> sprites(Entity e, ITextureRegion regiao) {
		List<Sprite> sprites = new ArrayList<>();
		for (Sprite s : filhos(e, Sprite.class)) {
			if (s.getTextureRegion() == regiao) {
				sprites.add(s);
			}
		}
		return sprites;
	}

	public static Sprite sprite(ITextureRegion regiao) {
		return sprites(cena(), regiao).get(0);
	}

	public static GameActivity jogo(int jogadores) {
		return jogar(menu(), jogadores);
	}

	/** From the menu: Play, then a tap on the panel's button for that many players. */
	public static GameActivity jogar(GameActivity act, int jogadores) {
		tap(texto(cena(), act.getJogar()).getParent());
		passar(1.1);
		ResourcesManager r = ResourcesManager.getInstance();
		tap(sprite(new ITextureRegion[] { r.botao1j, r.botao2j, r.botao3j, r.botao4j }[jogadores - 1]));
		passar(0.1);
		return act;
	}

	/** Kicks the wheel and waits until it stops and the question shows; returns the colour. */
	public static String girar() {
		tap(sprite(ResourcesManager.getInstance().cheeseMaster));
		return esperarPergunta();
	}

	public static String esperarPergunta() {
		Sprite placar = placar();
		for (int i = 0; i < 300 && placar.getParent() == null; i++) {
			passar(0.1);
		}
		if (placar.getParent() == null) {
			throw new AssertionError("no question after the spin");
		}
		return campo(cena(), cena().getClass(), "corActual");
	}

	/** The question panel, attached only while a question shows. */
	public static Sprite placar() {
		return campo(cena(), cena().getClass(), "placarPerguntas");
	}

	/** The Texts of the question panel: the question, then the answers of buttons 1 to 4. */
	public static List<Text> pergunta() {
		List<Text> textos = textos(placar());
		textos.add(0, textos.remove(4));
		return textos;
	}

	/** The category of questions saved for the colour, as the arrays hold it. */
	public static String[] categoria(GameActivity act, String cor) {
		int[] categorias = { R.array.campeoes, R.array.clubes, R.array.competicoesinternacionais, R.array.curiosidades,
				R.array.estadios, R.array.futeboleuropeu, R.array.futebolmundial, R.array.jogadores, R.array.selecoes,
				R.array.times };
		int[] cores = { act.getAmarelo(), act.getAzul(), act.getCastanho(), act.getLaranja(), act.getRosa(), act.getVerde() };
		int i = Arrays.asList("Amarelo", "Azul", "Castanho", "Laranja", "Rosa", "Verde").indexOf(cor);
		return act.getResources().getStringArray(categorias[cores[i]]);
	}

	/** The entry of the shown question in its colour's category: question and right answer first. */
	public static String[] entrada(GameActivity act, String cor) {
		String texto = pergunta().get(0).getText().toString().replace("\r\n", " ");
		for (String entrada : categoria(act, cor)) {
			String[] campos = entrada.split(";");
			if (campos[0].equals(texto)) {
				return campos;
			}
		}
		throw new AssertionError(texto + " is not in the category of " + cor);
	}

	/** Taps the answer button that shows the answer. */
	public static Text responder(String resposta) {
		Text t = texto(placar(), resposta);
		tap(t.getParent());
		return t;
	}

	/** Reads a field the program keeps to itself, such as the music SFXManager plays. */
	@SuppressWarnings("unchecked")
	public static <T> T campo(Object dono, Class<?> classe, String nome) {
		try {
			Field f = classe.getDeclaredField(nome);
			f.setAccessible(true);
			return (T) f.get(dono);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
