/*
 * Binds notices to item_notice rows, each showing a title and a date. getCount caps the rows at
 * NoticeFragment.NOTICE_PER_PAGE however long the list is. A tap sends a NoticeRequest through
 * NoticeClient, and the reply goes to a NoticeOpenListener made for that notice. The listener
 * classes reach back through the static accessors. refreshNewBox lets them ask for a fresh first
 * page of every type, whose reply goes to NewBoxUpdateListener.
 */
package com.zallador.besteleven.newbox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.NewBoxClient;
import com.zallador.besteleven.api.NoticeClient;
import com.zallador.besteleven.api.model.NewBoxRequest;
import com.zallador.besteleven.api.model.Notice;
import com.zallador.besteleven.api.model.NoticeRequest;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.utils.DateUtils;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.NewBoxUpdateListener;
import unnamed.NoticeOpenListener;
import unnamed.NoticeViewHolder;

/**
 * Notice rows, at most NOTICE_PER_PAGE shown. Tapping a row marks the notice read on the server
 * and then opens it.
 */
public class NoticeAdapter extends ArrayAdapter<Notice> {

    private NewBoxActivity activity;
    private NoticeFragment fragment;
    private List<Notice> notices;

    // Accessors used by the listener classes
    public static NewBoxActivity getActivity(NoticeAdapter adapter) {
        return adapter.activity;
    }

    public static NoticeFragment getFragment(NoticeAdapter adapter) {
        return adapter.fragment;
    }

    public static void refreshNewBox(NoticeAdapter adapter) {
        adapter.refreshNewBox();
    }

    public NoticeAdapter(NewBoxActivity activity, NoticeFragment fragment, List<Notice> notices) {
        // getView below never calls the superclass version, so ArrayAdapter never uses this second
        // argument to inflate rows.
        super(activity, R.id.text_notice_title, notices);
        this.activity = activity;
        this.fragment = fragment;
        this.notices = notices;
    }

    @Override
    public int getCount() {
        // A null list gives an empty adapter instead of a NullPointerException.
        if (notices == null) {
            return 0;
        }
        // Example: 25 notices show as 10 rows and 3 notices show as 3. Positions past the cap are
        // never asked for, so getView only reads the first NOTICE_PER_PAGE entries.
        return Math.min(notices.size(), NoticeFragment.NOTICE_PER_PAGE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NoticeViewHolder holder;

        // Recycled rows carry their NoticeViewHolder in the tag, so inflation, scaling and
        // findViewById run once per row view, not once per bind.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_notice, null, false);
            Utils.scaleToFit(activity, convertView);

            holder = new NoticeViewHolder(this);
            holder.titleView = (TextView)convertView.findViewById(R.id.text_notice_title);
            holder.detailView = (TextView)convertView.findViewById(R.id.text_notice_date);

            convertView.setTag(holder);
        } else {
            holder = (NoticeViewHolder)convertView.getTag();
        }

        final Notice notice = notices.get(position);
        holder.titleView.setText(notice.getTitle());
        holder.detailView.setText(DateUtils.getJapaneseDateTimeString(notice.getDateTime()));

        // A new listener is set on every bind, so a recycled row opens the notice it shows now,
        // not the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNotice(notice);
            }
        });

        return convertView;
    }

    private void openNotice(Notice notice) {
        // The notice's id and type make the request. Nothing changes here on the device; what
        // follows the server's reply is left to NoticeOpenListener.
        NoticeClient client = new NoticeClient(activity, Client$Loading.WITHOUT_TIPS, new NoticeOpenListener(this, notice));
        client.runClient(new NoticeRequest(notice.getNoticeId(), notice.getNoticeType()));
    }

    private void refreshNewBox() {
        // Fetches the first 10 entries of all types from index 0, as the other tabs do.
        NewBoxRequest request = new NewBoxRequest(0, NoticeFragment.NOTICE_PER_PAGE, NewBoxRequest.Type.All);
        new NewBoxClient(activity, Client$Loading.WITHOUT_TIPS, new NewBoxUpdateListener(this)).runClient(request);
    }
}
