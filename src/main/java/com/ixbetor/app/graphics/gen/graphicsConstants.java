/*
 * Holds one string constant, which graphics inherits by implementing this interface.
 */
package com.ixbetor.app.graphics.gen;

public interface graphicsConstants {
  public final static String GL_ERROR_LOCATION = "Graphics/BTGLUtils.h : 458";
}
