/*
 * Android activity that hosts the Capacitor bridge, adding no behavior of its own.
 */
package io.calvotix.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
