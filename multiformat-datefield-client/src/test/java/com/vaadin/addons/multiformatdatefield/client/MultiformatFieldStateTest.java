/*
 * Checks that both date field state classes send their alternative formats to the client.
 * Test-only field subclasses expose a typed state, and a shared helper encodes each state to JSON
 * and checks the format array and an inherited key.
 */
package com.vaadin.addons.multiformatdatefield.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vaadin.server.JsonCodec;
import com.vaadin.shared.ui.datefield.AbstractDateFieldState;
import com.vaadin.ui.DateField;
import com.vaadin.ui.DateTimeField;
import elemental.json.JsonObject;
import org.junit.Test;

public class MultiformatFieldStateTest
{

	/**
	 * The framework reads the narrower getState return type to pick which state class to create,
	 * so the cast holds.
	 */
	static class MultiformatDateField extends DateField
	{
		@Override
		protected MultiformatDateFieldState getState()
		{
			return (MultiformatDateFieldState) super.getState();
		}
	}

	static class MultiformatDateTimeField extends DateTimeField
	{
		@Override
		protected MultiformatDateTimeFieldState getState()
		{
			return (MultiformatDateTimeFieldState) super.getState();
		}
	}

	private void assertEncoded( AbstractDateFieldState state )
	{
		// A null diff state means every field is encoded, not only the ones that changed.
		JsonObject json = (JsonObject) JsonCodec.encode( state, null, state.getClass(), null ).getEncodedValue();
		assertEquals( "[\"dd.MM.yyyy\",\"yyyy-MM-dd\"]", json.getArray( "alternativeFormats" ).toJson() );
		assertTrue( json.hasKey( "resolutions" ) );
	}

	@Test
	public void statesCarryAlternativeFormatsToClient()
	{
		String[] formats = { "dd.MM.yyyy", "yyyy-MM-dd" };
		MultiformatDateFieldState dateState = new MultiformatDateField().getState();
		dateState.alternativeFormats = formats;
		assertEncoded( dateState );
		MultiformatDateTimeFieldState dateTimeState = new MultiformatDateTimeField().getState();
		dateTimeState.alternativeFormats = formats;
		assertEncoded( dateTimeState );
	}

}
