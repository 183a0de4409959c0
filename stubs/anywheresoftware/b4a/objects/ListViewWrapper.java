// Stand-in for the B4A runtime's ListViewWrapper: single-line rows, each with a value, styled by
// SingleLineLayout.Label; a tap raises eventName_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Object> values = new ArrayList<Object>();
	private ArrayAdapter<CharSequence> adapter;
	private SingleLineLayout singleLine;

	public static class SingleLineLayout {
		public TextView Label;
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		singleLine = new SingleLineLayout();
		singleLine.Label = new TextView(getObject().getContext());
		adapter = new ArrayAdapter<CharSequence>(getObject().getContext(), android.R.layout.simple_list_item_1) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView t = (TextView) super.getView(position, convertView, parent);
				// Only the label's text size and colour reach each row, while B4A also applies the
				// label's other settings, such as gravity, to its rows.
				t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, singleLine.Label.getTextSize());
				t.setTextColor(singleLine.Label.getTextColors());
				return t;
			}
		};
		getObject().setAdapter(adapter);
		getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEventFromUI(ListViewWrapper.this, eventName + "_itemclick", position, values.get(position));
			}
		});
	}

	public SingleLineLayout getSingleLineLayout() {
		return singleLine;
	}

	public void AddSingleLine(CharSequence text) {
		AddSingleLine2(text, text.toString());
	}

	public void AddSingleLine2(CharSequence text, Object value) {
		values.add(value);
		adapter.add(text);
	}

	public Object GetItem(int index) {
		return values.get(index);
	}

	public void Clear() {
		values.clear();
		adapter.clear();
	}
}
