/*
 * Runs a demo page with a one-way password field and a label that reports each value change from
 * that field.
 */
package com.vaadin.addons.v7;

import com.vaadin.annotations.VaadinServletConfiguration;
import com.vaadin.annotations.Widgetset;
import com.vaadin.server.VaadinRequest;
import com.vaadin.server.VaadinServlet;
import com.vaadin.ui.Label;
import com.vaadin.ui.UI;
import com.vaadin.ui.VerticalLayout;
import javax.servlet.annotation.WebServlet;

/**
 * The library's example: the server only learns the password's length here.
 */
@Widgetset( "com.vaadin.addons.v7.WidgetSet" )
public class ExampleUI extends UI
{

	/**
	 * Maps the servlet to every path and serves this UI with production mode off.
	 */
	@WebServlet( "/*" )
	@VaadinServletConfiguration( ui = ExampleUI.class, productionMode = false )
	public static class Servlet extends VaadinServlet
	{
	}

	@Override
	protected void init( VaadinRequest request )
	{
		OnewayPasswordField field = new OnewayPasswordField();
		field.setCaption( "Password" );
		Label received = new Label( "Nothing received yet" );
		// Only the length is shown, so typing "s3cret" displays "Server received 6 characters".
		field.addValueChangeListener( e -> received.setValue( "Server received " + field.getValue().length() + " characters" ) );
		setContent( new VerticalLayout( field, received ) );
	}

}
