/*
 * Text field state whose text the server blanks before every response.
 */
package com.vaadin.addons.v7.client;

import com.vaadin.v7.shared.ui.textfield.AbstractTextFieldState;

public class OnewayPasswordFieldState extends AbstractTextFieldState {

}
