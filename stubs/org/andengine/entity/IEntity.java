/* Stand-in for AndEngine's IEntity: what callers ask of an entity through this type. Nothing is drawn. */
package org.andengine.entity;

public interface IEntity {
	void attachChild(IEntity pEntity);

	void setPosition(float pX, float pY);
}
