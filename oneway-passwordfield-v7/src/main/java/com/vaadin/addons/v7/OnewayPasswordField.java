package com.vaadin.addons.v7;

import com.vaadin.addons.v7.client.OnewayPasswordFieldClientRpc;
import com.vaadin.addons.v7.client.OnewayPasswordFieldServerRpc;
import com.vaadin.addons.v7.client.OnewayPasswordFieldState;
import com.vaadin.v7.ui.PasswordField;

/**
 * A password field whose value is only sent from the client to the server,
 * never back to the client.
 *
 */
public class OnewayPasswordField extends PasswordField{
	
	private String value = "";
	
	@Override
	public void beforeClientResponse( boolean initial )
	{
		super.beforeClientResponse( initial );
		// Runs after super so that every response sends empty text, whatever the server-side value
		// is.
		getState().text = "";
	}

	@Override
	protected OnewayPasswordFieldState getState()
	{
		return (OnewayPasswordFieldState) super.getState();
	}
	
	OnewayPasswordFieldServerRpc rpc = new OnewayPasswordFieldServerRpc()
	{
		@Override
		public void setValueFromClient( String text )
		{
			// A null value from the client is replaced by the null representation
			if (text == null) {
				text = OnewayPasswordField.this.getNullRepresentation();
			}
			OnewayPasswordField.this.setValue( text );
		}
	};

	public OnewayPasswordField()
	{
		super();
		registerRpc( rpc );
		// On blur the server asks the client for its text; the value arrives only through
		// setValueFromClient.
		addBlurListener( e ->  {
			getRpcProxy( OnewayPasswordFieldClientRpc.class ).requestValue();
		});
	}
	
}
