/*
 * Extends Vaadin's local date field shared state with a string array that starts empty.
 */
package com.vaadin.addons.multiformatdatefield.client;

import com.vaadin.shared.ui.datefield.LocalDateFieldState;

public class MultiformatDateFieldState extends LocalDateFieldState {

	public String[] alternativeFormats = new String[] {};

}
