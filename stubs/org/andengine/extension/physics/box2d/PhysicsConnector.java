/*
 * Stand-in for AndEngine's Box2D extension PhysicsConnector: puts its entity's centre at the body's
 * position and its rotation at the body's angle in degrees. Nothing is drawn.
 */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;

public class PhysicsConnector implements IUpdateHandler {
	private final Entity mEntity;
	private final Body mBody;

	public PhysicsConnector(final Entity pEntity, final Body pBody) {
		mEntity = pEntity;
		mBody = pBody;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		final Vector2 position = mBody.getPosition();
		final float ratio = PhysicsWorld.PIXEL_TO_METER_RATIO_DEFAULT;
		mEntity.setPosition(position.x * ratio - mEntity.getWidth() / 2, position.y * ratio - mEntity.getHeight() / 2);
		mEntity.setRotation((float) Math.toDegrees(mBody.getAngle()));
	}
}
