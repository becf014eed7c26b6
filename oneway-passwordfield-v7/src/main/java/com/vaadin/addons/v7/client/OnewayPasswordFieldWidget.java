/*
 * Client widget for the field, an unchanged password input with no additions.
 */
package com.vaadin.addons.v7.client;

import com.vaadin.v7.client.ui.VPasswordField;

public class OnewayPasswordFieldWidget extends VPasswordField {

}
