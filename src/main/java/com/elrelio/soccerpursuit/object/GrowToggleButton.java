package com.elrelio.soccerpursuit.object;

import com.elrelio.soccerpursuit.manager.ResourcesManager;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Botao de dois estados sobre uma regiao de dois tiles: o tile 0 mostra o estado ligado e o tile 1
 * o desligado. Cresce enquanto esta premido; ao largar chama onClick e mostra o estado que
 * checkState devolve.
 */
public abstract class GrowToggleButton extends AnimatedSprite {

	public GrowToggleButton(float pX, float pY, TiledTextureRegion pTiledTextureRegion, boolean pEstado) {
		super(pX, pY, pTiledTextureRegion, ResourcesManager.getInstance().vbom);
		setCurrentTileIndex(pEstado ? 0 : 1);
	}

	public abstract boolean checkState();

	public abstract void onClick();

	@Override
	public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pTouchEvent.isActionDown()) {
			setScale(1.2f);
		} else if (pTouchEvent.isActionUp()) {
			setScale(1f);
			onClick();
			setCurrentTileIndex(checkState() ? 0 : 1);
		}
		return true;
	}
}
