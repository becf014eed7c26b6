package com.vaadin.addons.v7.client;

import com.google.gwt.core.client.Scheduler;
import com.google.gwt.user.client.Command;
import com.vaadin.addons.v7.OnewayPasswordField;
import com.vaadin.client.ApplicationConnection;
import com.vaadin.client.UIDL;
import com.vaadin.client.communication.RpcProxy;
import com.vaadin.shared.ui.Connect;
import com.vaadin.v7.client.ui.VTextField;
import com.vaadin.v7.client.ui.passwordfield.PasswordFieldConnector;

@Connect(OnewayPasswordField.class)
public class OnewayPasswordFieldConnector extends PasswordFieldConnector
{

	/**
	 * Proxy used to send the widget's text to the server on request.
	 */
	OnewayPasswordFieldServerRpc rpc = RpcProxy.create( OnewayPasswordFieldServerRpc.class, this );

	public OnewayPasswordFieldConnector()
	{
		super();
		// The handler reads the widget's value when the request comes, not when it is registered.
		final OnewayPasswordFieldWidget textField = getWidget();
		registerRpc( OnewayPasswordFieldClientRpc.class, new OnewayPasswordFieldClientRpc()
		{

			@Override
			public void requestValue()
			{
				rpc.setValueFromClient( textField.getValue() );
			}
		});

	}

	@Override
	public void updateFromUIDL( UIDL uidl, ApplicationConnection client )
	{
		// Applies the UIDL without ever writing the value into the widget
		final OnewayPasswordFieldWidget textField = getWidget();
		// Set before the early return so the widget can send events even when no real update
		// follows.
		textField.client = client;
		textField.paintableId = uidl.getId();

		// Without a real update nothing else is applied; the widget's value is never written here.
		if ( !isRealUpdate( uidl ) )
		{
			return;
		}

		textField.setReadOnly( isReadOnly() );
		textField.setInputPrompt( getState().inputPrompt );
		textField.setMaxLength( getState().maxLength );
		textField.setImmediate( getState().immediate );		

		// React to text change events if there are listeners
		textField.listenTextChangeEvents = hasEventListener( "ie" );
		if ( textField.listenTextChangeEvents )
		{
			textField.textChangeEventMode = uidl.getStringAttribute( "iem" );
			if ( textField.textChangeEventMode.equals( "EAGER" ) )
			{
				// Shortest possible timeout
				textField.textChangeEventTimeout = 1; 
			}
			else
			{
				textField.textChangeEventTimeout = uidl.getIntAttribute( "iet" );
				// A timeout under 1 is raised to 1, so 0 or -5 both become 1.
				if ( textField.textChangeEventTimeout < 1 )
				{
					// Sanity check
					textField.textChangeEventTimeout = 1;
				}
			}

			// Attach the event that handles the timeout and cut&paste
			textField.sinkEvents( VTextField.TEXTCHANGE_EVENTS );
			textField.attachCutEventListener( textField.getElement() );
		}
		
		textField.setColumns( getState().columns );

		// Unmodified selection pos and length properties
		if ( uidl.hasAttribute( "selpos" ) )
		{			
			// Copied into finals so the deferred command sees these values once the widget is
			// attached.
			final int pos = uidl.getIntAttribute( "selpos" );
			final int length = uidl.getIntAttribute( "sellen" );
			// Using scheduler to wait for widget to attach in case we are
			// rendering this widget for the first time
			Scheduler.get().scheduleDeferred( new Command()
			{
				public void execute()
				{
					textField.setSelectionRange( pos, length );
				}
			});
		}		

	}

	@Override
	public OnewayPasswordFieldWidget getWidget()
	{
		return (OnewayPasswordFieldWidget) super.getWidget();
	}

	@Override
	public OnewayPasswordFieldState getState()
	{
		return (OnewayPasswordFieldState) super.getState();
	}

}
