/*
 * Shows one help article in a WebView, with previous and next buttons for moving between the
 * articles of the same help topic. The "help" argument is filtered into detailList, and the
 * "detailId" argument becomes currentIndex, which the button logic treats as a 1-based position.
 * The fragment shows a loading dialog and runs a session check through HelpDetailSessionCallback.
 * HelpDetailWebViewClient dismisses that dialog and re-enables the buttons when a page finishes or
 * fails. Clicked links inside a page are sent to openSafariUrl or openMailClient through the
 * static helpers at the end of the class.
 */
package com.zallador.besteleven.help;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Help;
import com.zallador.besteleven.api.model.HelpDetailMaster;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Session;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.HelpDetailActionClickListener;
import unnamed.HelpDetailAltActionClickListener;
import unnamed.HelpDetailSessionCallback;

public class HelpDetailFragment extends Fragment {

	public Map<String, String> params;

	private HelpDetailMaster detailMaster;

	private List<HelpDetailMaster> detailList;

	private WebView webView;
	private Button previousButton, nextButton;

	private LoadingDialog loadingDialog;

	/**
	 * currentIndex starts as the detail id; the static increment and decrement helpers then move
	 * it through positions in detailList.
	 */
	private int currentIndex, helpId;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		View rootView = inflater.inflate(R.layout.help_detail, container, false);

		LayoutHelperFactory.createPortraitLayoutHelper(Resolution.IPHONE_5)
				.scaleToFit(rootView, getActivity());

		loadingDialog = new LoadingDialog(getActivity());

		if ((null != getArguments())) {
			Bundle args = getArguments();
			currentIndex = args.getInt("detailId");
			helpId = args.getInt("id");
			detailList = new ArrayList<HelpDetailMaster>();
			// The "help" argument is deserialized twice, once to build the topic's list and once
			// to find the current entry.
			collectDetailsForHelp(((Help) args.getSerializable("help"))
					.getAppData().getHelpDetailMasterList(), helpId);

			detailMaster = findDetailMasterByIds(helpId, currentIndex,
					((Help) args.getSerializable("help")).getAppData()
							.getHelpDetailMasterList());

		} else {
			return rootView;
		}

		/**
		 * Initiate views
		 */
		initViews(rootView);

		// initViews must run first, because the navigation and listener methods use the buttons it
		// binds.
		updateNavigationButtons(currentIndex);
		bindButtonListeners();
		startSessionCheck();
		return rootView;
	}

	/*
	 * SessionCheck
	 */
	private void startSessionCheck() {
		// The dialog stays up until HelpDetailWebViewClient dismisses it in onPageFinished or
		// onReceivedError.
		loadingDialog.show();

		Session.getInstance().runSessionCheck(getActivity(),
				new HelpDetailSessionCallback(this));
	}

	/**
	 * Builds a mailto URI from the recipient, subject and body of the clicked
	 * link and lets the user pick a mail application.
	 */
	private void openMailClient(String str) {
		try {
			// The string is URL-decoded before its parts are cut out. A decoding failure keeps the
			// raw string.
			str = URLDecoder.decode(str, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		String and = "?";
		String to = "inquiry@support.example";
		String subject = "ベスト☆イレブン＋問い合わせ（ご意見・ご要望";
		String body = "Body";
		try {
			to = str.substring(str.indexOf("to:") + 3, str.indexOf(and + "sub"));
		} catch (Exception e) {
			LogCS.d("LOG", "String is to short");
		}

		try {
			subject = str.substring(str.indexOf("ect=") + 4,
					str.indexOf("&bo"));
		} catch (Exception e) {
			LogCS.d("LOG", "String is to short");
		}
		try {
			body = str.substring(str.indexOf("body=") + 5);
		} catch (Exception e) {
			LogCS.d("LOG", "String is to short");
		}
		// Windows line breaks in the body are turned into single newlines before the URI is built.
		body = body.replaceAll("\r\n", "\n");

		// Recipient, subject and body are appended as they are, without re-encoding, and Uri.parse
		// reads the result.
		StringBuffer uri = new StringBuffer();
		uri.append("mailto:");
		uri.append(to);
		uri.append("?");
		uri.append("subject=");
		uri.append(subject);
		uri.append("&body=");
		uri.append(body);

		Intent intent = new Intent(android.content.Intent.ACTION_SENDTO,
				Uri.parse(uri.toString()));
		startActivity(Intent.createChooser(intent, "Choose Aplication"));
	}

	private void openSafariUrl(String url) {
		int cutoff;
		String url_paste;
		cutoff = ("safari://?url=").length();
		url_paste = url.substring(cutoff);
		Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
				Uri.parse(url_paste));
		startActivity(Intent.createChooser(intent, "Choose Aplication"));
	}

	private void setButtonsClickable(boolean result) {
		// The flag is inverted: true disables both buttons and false enables them. The WebView
		// client passes false after loading.
		previousButton.setClickable(!result);
		nextButton.setClickable(!result);
	}

	private void initViews(View rootView) {
		webView = (WebView) rootView.findViewById(R.id.webViewDetailContent);
		previousButton = (Button) rootView.findViewById(R.id.buttonPrevious);
		nextButton = (Button) rootView.findViewById(R.id.buttonNext);
	}

	private void bindButtonListeners() {
		previousButton.setOnClickListener(new HelpDetailActionClickListener(
				this));
		nextButton.setOnClickListener(new HelpDetailAltActionClickListener(this));

	}

	private void updateNavigationButtons(int currentIndex) {
		// Position 1 hides next and the last position (detailList.size()) hides previous, so a
		// topic with only one article hides both buttons.
		if (currentIndex == 1) {
			nextButton.setVisibility(View.INVISIBLE); // this is the 1st element
														// in the list
		} else {
			nextButton.setVisibility(View.VISIBLE);
		}

		if (currentIndex == detailList.size()) { // this is the last element in
													// the list
			previousButton.setVisibility(View.INVISIBLE);
		} else {
			previousButton.setVisibility(View.VISIBLE);
		}
	}

	private void collectDetailsForHelp(List<HelpDetailMaster> allDetails,
			int helpId) {
		for (HelpDetailMaster master : allDetails) {
			if (helpId == master.getHelpId()) {
				detailList.add(master);
			}
		}
	}

	private HelpDetailMaster findDetailMasterByIds(int helpId, int detailId,
			List<HelpDetailMaster> allDetails) {
		for (HelpDetailMaster master : allDetails) {
			if (detailId == master.getHelpDetailId()
					&& helpId == master.getHelpId())
				return master;
		}

		// When no entry matches, the fallback is the first entry of the whole list, not of the
		// topic's filtered list.
		return allDetails.get(0);
	}

	private HelpDetailMaster findDetailMasterByDetailId(int detailId,
			List<HelpDetailMaster> allDetails) {
		// Matches on the detail id alone and ignores the help id, so the first entry with that id
		// in any topic wins.
		for (HelpDetailMaster master : allDetails) {
			if (detailId == master.getHelpDetailId())
				return master;
		}

		return allDetails.get(0);
	}

	public static HelpDetailMaster getDetailMaster(HelpDetailFragment fragment) {
		return fragment.detailMaster;
	}

	public static HelpDetailMaster lookupDetailMaster(
			HelpDetailFragment fragment, int detailId,
			List<HelpDetailMaster> allDetails) {
		return fragment.findDetailMasterByDetailId(detailId, allDetails);
	}

	public static HelpDetailMaster setDetailMaster(HelpDetailFragment fragment,
			HelpDetailMaster detailMaster) {
		fragment.detailMaster = detailMaster;
		return fragment.detailMaster;
	}

	public static void updateNavigationButtons(HelpDetailFragment fragment,
			int currentIndex) {
		fragment.updateNavigationButtons(currentIndex);
	}

	static void openSafariUrl(HelpDetailFragment fragment, String url) {
		fragment.openSafariUrl(url);
	}

	public static void setButtonsClickable(HelpDetailFragment fragment,
			boolean result) {
		fragment.setButtonsClickable(result);
	}

	public static WebView getWebView(HelpDetailFragment fragment) {
		return fragment.webView;
	}

	static void openMailClient(HelpDetailFragment fragment, String str) {
		fragment.openMailClient(str);
	}

	public static LoadingDialog getLoadingDialog(HelpDetailFragment fragment) {
		return fragment.loadingDialog;
	}

	public static int incrementIndex(HelpDetailFragment fragment) {
		// Post-increment returns the old position and leaves the field one higher; decrementIndex
		// behaves the same way downward.
		return fragment.currentIndex++;
	}

	public static int getCurrentIndex(HelpDetailFragment fragment) {
		return fragment.currentIndex;
	}

	public static List getDetailList(HelpDetailFragment fragment) {
		return fragment.detailList;
	}

	public static void startSessionCheck(HelpDetailFragment fragment) {
		fragment.startSessionCheck();
	}

	public static int decrementIndex(HelpDetailFragment fragment) {
		return fragment.currentIndex--;
	}

}
