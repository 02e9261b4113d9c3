/*
 * Sprite with two extra pieces of state for game logic: a colidiu flag, false until setColidiu is
 * called, and a cor string. The sized constructor leaves cor null. The position-only constructor
 * takes cor and uses the texture region's own size.
 */
package com.elrelio.soccerpursuit.object;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class CheesePart extends Sprite {
	
	private boolean colidiu;
	private String cor;

	public CheesePart(final float pX, final float pY, final float pWidth,
			final float pHeight, final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pSpriteVertexBufferObject
			) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pSpriteVertexBufferObject);
		
	}
	
	public CheesePart(final float pX, final float pY,
			
			final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pSpriteVertexBufferObject,
			String cor
			) {
		super(pX, pY, pTextureRegion,
				pSpriteVertexBufferObject);
		this.cor = cor;
	}

	public boolean isColidiu() {
		return colidiu;
	}

	public void setColidiu(boolean colidiu) {
		this.colidiu = colidiu;
	}

	public String getCor() {
		return cor;
	}

	public void setCor(String cor) {
		this.cor = cor;
	}

}
