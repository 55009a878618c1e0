package com.alvimex.status.suvichar.libss;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

/**
 * The dialog SearchableSpinner opens: a search box over the list of items. Typing filters the
 * list; picking an item reports it and closes the dialog.
 */
public class SearchableListDialog extends DialogFragment {

    public interface OnItemPickedListener {
        void onSearchItemPicked(Object item, int position);
    }

    public interface OnSearchTextChanged {
        void onSearchTextChanged(String text);
    }

    private List items;
    private OnItemPickedListener onItemPickedListener;
    private OnSearchTextChanged onSearchTextChanged;
    private String title = "Select Item";
    private String positiveButtonText = "CLOSE";

    /**
     * The dialog keeps the list itself, so items the caller adds later show the next time it opens.
     */
    public static SearchableListDialog newInstance(List items) {
        SearchableListDialog dialog = new SearchableListDialog();
        dialog.items = items;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, items);
        EditText search = new EditText(getActivity());
        search.setHint("Search");
        search.setSingleLine(true);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
                if (onSearchTextChanged != null) {
                    onSearchTextChanged.onSearchTextChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ListView list = new ListView(getActivity());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (onItemPickedListener != null) {
                onItemPickedListener.onSearchItemPicked(adapter.getItem(position), position);
            }
            dismiss();
        });
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(search);
        content.addView(list);
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setView(content)
                .setPositiveButton(positiveButtonText, null)
                .create();
    }

    public void setOnItemPickedListener(OnItemPickedListener listener) {
        this.onItemPickedListener = listener;
    }

    public void setOnSearchTextChangedListener(OnSearchTextChanged listener) {
        this.onSearchTextChanged = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPositiveButton(String text) {
        this.positiveButtonText = text;
    }
}
