/*
 * Lets the server ask the client connector to send the typed value back.
 */
package com.vaadin.addons.v7.client;

import com.vaadin.shared.communication.ClientRpc;

public interface OnewayPasswordFieldClientRpc extends ClientRpc {

	void requestValue();

}
