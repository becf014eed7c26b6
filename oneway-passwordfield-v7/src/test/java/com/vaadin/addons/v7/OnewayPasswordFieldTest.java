/*
 * Tests the one-way password field's round trip. A blur makes the server ask the client for the
 * value through a client RPC, and a helper replays the client's answer as a server RPC. The field
 * must keep that value without echoing it back in its shared state.
 */
package com.vaadin.addons.v7;

import static org.junit.Assert.assertEquals;

import com.vaadin.addons.v7.client.OnewayPasswordFieldClientRpc;
import com.vaadin.addons.v7.client.OnewayPasswordFieldServerRpc;
import com.vaadin.server.ClientMethodInvocation;
import com.vaadin.server.ServerRpcManager;
import com.vaadin.server.ServerRpcMethodInvocation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class OnewayPasswordFieldTest
{

	private void sendFromClient( OnewayPasswordField field, String text ) throws Exception
	{
		// The last argument is the parameter count and must match the single text argument.
		ServerRpcMethodInvocation invocation = new ServerRpcMethodInvocation( "1",
				OnewayPasswordFieldServerRpc.class, "setValueFromClient", 1 );
		invocation.setParameters( new Object[] { text } );
		ServerRpcManager.applyInvocation( field, invocation );
	}

	@Test
	public void blurRequestsValueWhichReachesServerButNeverGoesBack() throws Exception
	{
		OnewayPasswordField field = new OnewayPasswordField();
		List<String> received = new ArrayList<>();
		field.addValueChangeListener( e -> received.add( (String) e.getProperty().getValue() ) );

		// Sending the blur variable as if from the browser is what queues the requestValue call.
		field.changeVariables( field, Collections.singletonMap( "blur", "" ) );
		List<ClientMethodInvocation> calls = field.retrievePendingRpcCalls();
		assertEquals( 1, calls.size() );
		assertEquals( OnewayPasswordFieldClientRpc.class.getName(), calls.get( 0 ).getInterfaceName() );
		assertEquals( "requestValue", calls.get( 0 ).getMethodName() );

		sendFromClient( field, "s3cret" );
		assertEquals( Collections.singletonList( "s3cret" ), received );
		// Preparing the response clears the state text, so the password does not travel back to
		// the client.
		field.beforeClientResponse( false );
		assertEquals( "", field.getState().text );
		assertEquals( "s3cret", field.getValue() );
	}

	@Test
	public void nullFromClientBecomesNullRepresentation() throws Exception
	{
		OnewayPasswordField field = new OnewayPasswordField();
		field.setNullRepresentation( "none" );
		// The null representation set just above is what the field should hold after a null
		// arrives from the client.
		sendFromClient( field, null );
		assertEquals( "none", field.getValue() );
	}

}
