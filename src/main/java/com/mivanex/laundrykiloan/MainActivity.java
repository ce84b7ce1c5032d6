/*
 * Activity that takes all its behavior from Capacitor's BridgeActivity, adding no code of its own.
 */
package com.mivanex.laundrykiloan;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
