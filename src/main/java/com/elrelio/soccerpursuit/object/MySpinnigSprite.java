/*
 * Sprite that carries an angle and an escuta flag for MyRotateModifier. That modifier writes the
 * target angle when it is created and keeps escuta true only while a rotation is running. Both
 * start at 0 and false.
 */
package com.elrelio.soccerpursuit.object;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MySpinnigSprite extends Sprite{
	
	private float angle;
	private boolean escuta;
	

	public MySpinnigSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager vbom) {
		super(pX, pY, pTextureRegion, vbom);
		
	}

	public MySpinnigSprite(final float pX, final float pY,
			
			final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pSpriteVertexBufferObject,
			float angle
			) {
		super(pX, pY, pTextureRegion,
				pSpriteVertexBufferObject);
		escuta = false;
	}

	public float getAngle() {
		return angle;
	}

	public void setAngle(float angle) {
		this.angle = angle;
	}

	public boolean isEscuta() {
		return escuta;
	}

	public void setEscuta(boolean escuta) {
		this.escuta = escuta;
	}
	
	
}
