/*
 * When a page finishes, builds a script from the activity's current result and profile and loads
 * it into the summary web view if one is returned. It then shows the switcher's second child.
 * Tapped links are opened by another app through a view intent.
 */
package org.bribezo.questionnaire;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ViewSwitcher;

/**
 * Same flow as the full view client, but it feeds resultWebView instead of fullWebView.
 */
class ResultDetailsSummaryWebClient extends WebViewClient {
  final ResultDetailsActivity activity;

  final ViewSwitcher switcher;

  ResultDetailsSummaryWebClient( final ResultDetailsActivity activity, final ViewSwitcher switcher ) {
    this.activity = activity;
    this.switcher = switcher;
  }

  @Override
  public void onPageFinished( final WebView view, final String url ) {
    String resultHtml = this.activity.resultFormatter.buildRemoveScript( this.activity.result, this.activity.mainApp.getCurrentProfile() );

    // A null result from the formatter skips the load and leaves the page as it is.
    if ( resultHtml != null ) {
      this.activity.resultWebView.loadUrl( resultHtml );
    }
    // Index 1 is shown even when no script was built, so the switch does not depend on the
    // formatter.
    this.switcher.setDisplayedChild( 1 );
  }

  @Override
  public boolean shouldOverrideUrlLoading( final WebView view, final String url ) {
    Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( url ) );
    this.activity.startActivity( intent );
    // True tells the web view the URL was handled here and must not be loaded.
    return true;
  }
}
