/*
 * Declares an empty model type with no fields or methods of its own.
 */
package com.ixbetor.app.models;

public class ShareRowModel {
}
