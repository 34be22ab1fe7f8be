/*
 * Stand-in (stubs/) for AndroidAutoSize's CancelAdapt: marks an activity that keeps the system
 * density instead of the adapted one. Not the maker's code. Nothing adapts densities here, so it
 * is a plain marker.
 */
package me.jessyan.autosize.internal;

public interface CancelAdapt {}
