/*
 * Adds the same empty-by-default string array to Vaadin's local date-time field shared state.
 */
package com.vaadin.addons.multiformatdatefield.client;

import com.vaadin.shared.ui.datefield.LocalDateTimeFieldState;

public class MultiformatDateTimeFieldState extends LocalDateTimeFieldState {

	public String[] alternativeFormats = new String[] {};

}
