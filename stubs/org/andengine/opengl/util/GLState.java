/* Stand-in for AndEngine's GLState: the OpenGL state a drawing entity may change. Nothing is drawn. */
package org.andengine.opengl.util;

public class GLState {
	public void enableDither() {
	}
}
