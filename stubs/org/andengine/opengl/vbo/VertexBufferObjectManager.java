/* Stand-in for AndEngine's VertexBufferObjectManager: it holds nothing here, since nothing is drawn or played. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
