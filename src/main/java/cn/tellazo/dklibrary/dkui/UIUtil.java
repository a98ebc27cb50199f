/*
 * Static helpers for form widgets: one toggles a password field's visibility with a matching icon,
 * one swaps a background on focus change, and one maps a string match to one of two labels.
 */
package cn.tellazo.dklibrary.dkui;

import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public class UIUtil {

  private static int PRESS=0;
  private static int NOTPRESS=1;
  /**
   * 点击是否显示密码
   * @param ed
   * @param img
   * @param resource =new int[]{R.drawable.pwd_true,R.drawable.login_pwdhidden}
   */
  public static void isDisplayPW(EditText ed,ImageView img,int[] resource){
    // The whole input type is compared, so any type other than exactly
    // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, including the hidden password type, switches the field
    // to visible. resource[0] is the visible icon and resource[1] the hidden one.
    if (ed.getInputType()==InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD){
      img.setImageResource(resource[1]);
      ed.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
      CharSequence text = ed.getText();
      Editable etext = (Editable) text;
      // After the input type changes, the cursor is placed at the end of the text.
      Selection.setSelection(etext, text.length());
    }else {
      img.setImageResource(resource[0]);
      ed.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
      CharSequence text = ed.getText();
      Editable etext = (Editable) text;
      Selection.setSelection(etext, text.length());
    }

  }

  /**
   * 根据焦点变化显示图片
   * @param hasFocus
   * @param view
   */
  public static void focuschange(boolean hasFocus,View view,int[] resource){
    // resource[PRESS], which is index 0, is used while focused, and resource[NOTPRESS], index 1,
    // otherwise.
    if (hasFocus){
      view.setBackgroundResource(resource[PRESS]);
    }else {
      view.setBackgroundResource(resource[NOTPRESS]);
    }

  }


  /**
   * Returns yes when type equals s and no otherwise, and "" when type is null; a null s yields no.
   */
  @NonNull public static String checkYes(String type, String s, String yes,String no) {
    if(type!=null){
      return type.equals(s)?yes:no;
    }
    return "";
  }
}
