/*
 * Stand-in for AndEngine's BaseGameActivity. It builds the engine and a plain content view whose
 * touches go to the engine, then runs the game's start-up steps once. The engine runs while the
 * activity is resumed. Nothing is drawn.
 */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

/**
 * Start-up steps run synchronously in onCreate here, not on AndEngine's render thread after its GL
 * surface exists, and the texture, font, music and sound getters return a new empty manager each
 * call, not the engine's shared one.
 */
public abstract class BaseGameActivity extends Activity implements IGameInterface {
	protected Engine mEngine;
	private boolean mGameLoaded;
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();

	@Override
	public Engine onCreateEngine(final EngineOptions pEngineOptions) {
		return new Engine(pEngineOptions);
	}

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = onCreateEngine(onCreateEngineOptions());
		setContentView(new View(this) {
			@Override
			public boolean onTouchEvent(final MotionEvent pEvent) {
				return mEngine.onTouch(this, pEvent);
			}
		});
		try {
			onCreateResources(() -> { });
			onCreateScene(pScene -> mEngine.setScene(pScene));
			onPopulateScene(mEngine.getScene(), () -> mGameLoaded = true);
		} catch (final IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mEngine.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mEngine.stop();
	}

	public boolean isGameLoaded() {
		return mGameLoaded;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public TextureManager getTextureManager() {
		return new TextureManager();
	}

	public FontManager getFontManager() {
		return new FontManager();
	}

	public MusicManager getMusicManager() {
		return new MusicManager();
	}

	public SoundManager getSoundManager() {
		return new SoundManager();
	}
}
