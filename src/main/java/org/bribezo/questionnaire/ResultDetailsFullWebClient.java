/*
 * Handles the full detail web view. When a page finishes, it asks the activity's result formatter
 * for a script built from the current result and profile. It loads that script into the full web
 * view if one is returned, then shows the view switcher's second child. Links the page tries to
 * open are sent out as a view intent and are not loaded in place.
 */
package org.bribezo.questionnaire;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ViewSwitcher;

/**
 * A WebViewClient implementation to provide callback for our full WebView
 */
class ResultDetailsFullWebClient extends WebViewClient {

  final ResultDetailsActivity activity;

  final ViewSwitcher switcher;

  ResultDetailsFullWebClient( final ResultDetailsActivity activity, final ViewSwitcher switcher ) {
    this.activity = activity;
    this.switcher = switcher;
  }

  @Override
  public void onPageFinished( final WebView view, final String url ) {
    String resultHtml = this.activity.resultFormatter.buildRemoveScript( this.activity.result, this.activity.mainApp.getCurrentProfile() );

    // A null script skips the load, but the switcher still moves to child 1.
    if ( resultHtml != null ) {
      this.activity.fullWebView.loadUrl( resultHtml );
    }
    this.switcher.setDisplayedChild( 1 );
  }

  @Override
  public boolean shouldOverrideUrlLoading( final WebView view, final String url ) {
    Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( url ) );
    this.activity.startActivity( intent );
    // Returning true stops the web view from loading the link itself.
    return true;
  }
}
