// Stand-in for the B4A runtime's ButtonWrapper: a button whose press raises eventName_click.
package anywheresoftware.b4a.objects;

public class ButtonWrapper extends ViewWrapper<android.widget.Button> {
}
