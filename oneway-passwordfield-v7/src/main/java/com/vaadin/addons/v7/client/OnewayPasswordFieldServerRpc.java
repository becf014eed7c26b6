/*
 * Carries the typed password from the client connector to the server field.
 */
package com.vaadin.addons.v7.client;

import com.vaadin.shared.communication.ServerRpc;

public interface OnewayPasswordFieldServerRpc extends ServerRpc {

	void setValueFromClient(String text);

}
