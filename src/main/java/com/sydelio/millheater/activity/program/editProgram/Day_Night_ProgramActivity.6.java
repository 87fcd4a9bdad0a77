package com.sydelio.millheater.activity.program.editProgram;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.program.editProgram.model.ProgramOfControlVo;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

// Day-program editor: the block images can be dragged onto the weekday columns, each block
// handles its own touches, and add, back and save are handled as clicks.
public class Day_Night_ProgramActivity extends BaseActivity implements View.OnTouchListener, View.OnClickListener {
    private LinearLayout day_program;
    private RelativeLayout zong_back2;
    private LinearLayout day_linear;
    private ImageView im;
    private ImageView im2;
    private ImageView im3;
    private ImageView im4;
    private ImageView im5;
    private ImageView im6;
    private ImageView im7;
    private ImageView im8;
    private RelativeLayout lin_mon;
    private RelativeLayout lin_tue;
    private RelativeLayout lin_wed;
    private RelativeLayout lin_thu;
    private RelativeLayout lin_fri;
    private RelativeLayout lin_sat;
    private RelativeLayout lin_sun;
    private ImageView day_back;
    private ToggleButton day_add;
    private TextView day_drag;
    private TextView day_save;
    private TextView day_program_name;
    private List<ProgramOfControlVo> controlListMon;
    private List<ProgramOfControlVo> controlListTue;
    private List<ProgramOfControlVo> controlListWed;
    private List<ProgramOfControlVo> controlListThu;
    private List<ProgramOfControlVo> controlListFri;
    private List<ProgramOfControlVo> controlListSat;
    private List<ProgramOfControlVo> controlListSun;
    /**
     * Home X of each draggable block's slot, used to snap it back after a drop outside the grid.
     */
    private float im1x;
    private float im2x;
    private float im3x;
    private float im4x;
    private boolean ooo;
    /**
     * Last raw touch position, updated on every DOWN and MOVE; actionUp also uses startx to pick
     * the day.
     */
    private int starty;
    private int startx;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.day_back:
                this.finish();
                break;
            case R.id.day_add:
                // ooo switches day_add between two states: hide the blocks and show the name, or
                // show the drag hint and lay out a fresh set of blocks.
                if (!ooo) {
                    ooo = true;
                    this.im.setVisibility(View.INVISIBLE);
                    im2.setVisibility(View.INVISIBLE);
                    im3.setVisibility(View.INVISIBLE);
                    im4.setVisibility(View.INVISIBLE);
                    im5.setVisibility(View.INVISIBLE);
                    im6.setVisibility(View.INVISIBLE);
                    im7.setVisibility(View.INVISIBLE);
                    im8.setVisibility(View.INVISIBLE);
                    day_drag.setVisibility(View.INVISIBLE);
                    day_program_name.setVisibility(View.VISIBLE);
                } else {
                    ooo = false;
                    day_drag.setVisibility(View.VISIBLE);
                    day_program_name.setVisibility(View.INVISIBLE);
                    // setX is relative to zong_back2, so the row centers on the screen only if
                    // that parent starts at the display's left edge.
                    int width = this.getWindowManager().getDefaultDisplay().getWidth();
                    im4 = new ImageView(Day_Night_ProgramActivity.this);
                    im4.setImageResource(R.drawable.living_room_to_comfort);
                    LinearLayout.LayoutParams umbrellaParms = new LinearLayout.LayoutParams(day_linear.getHeight() - 20,
                            day_linear.getHeight() - 20);
                    // With clipping off, blocks dragged past zong_back2's edges are still drawn
                    // instead of being cut off.
                    zong_back2.setClipChildren(false);
                    // Each pass through this branch adds eight new views; earlier ones stay in
                    // zong_back2, and only the fields point to the new set.
                    zong_back2.addView(im4, umbrellaParms);
                    im5 = new ImageView(Day_Night_ProgramActivity.this);
                    im5.setImageResource(R.drawable.living_roomto_sleep);
                    LinearLayout.LayoutParams umbrellaParms1 = new LinearLayout.LayoutParams(day_linear.getHeight() - 20,
                            day_linear.getHeight() - 20);
                    zong_back2.setClipChildren(false);
                    zong_back2.addView(im5, umbrellaParms1);
                    im6 = new ImageView(Day_Night_ProgramActivity.this);
                    im6.setImageResource(R.drawable.living_room_to_away);
                    LinearLayout.LayoutParams umbrellaParms2 = new LinearLayout.LayoutParams(day_linear.getHeight() - 20,
                            day_linear.getHeight() - 20);
                    zong_back2.setClipChildren(false);
                    zong_back2.addView(im6, umbrellaParms2);

                    im = new ImageView(Day_Night_ProgramActivity.this);
                    im.setImageResource(R.drawable.living_room_to_comfort);
                    LinearLayout.LayoutParams umbrellaParms3 = new LinearLayout.LayoutParams(day_linear.getHeight() - 20,
                            day_linear.getHeight() - 20);
                    zong_back2.setClipChildren(false);
                    zong_back2.addView(im, umbrellaParms3);
                    im2 = new ImageView(Day_Night_ProgramActivity.this);
                    im2.setImageResource(R.drawable.living_roomto_sleep);
                    LinearLayout.LayoutParams umbrellaParms4 = new LinearLayout.LayoutParams(day_linear.getHeight() - 20,
                            day_linear.getHeight() - 20);
                    zong_back2.setClipChildren(false);
                    zong_back2.addView(im2, umbrellaParms4);
                    im3 = new ImageView(Day_Night_ProgramActivity.this);
                    im3.setImageResource(R.drawable.living_room_to_away);
                    LinearLayout.LayoutParams umbrellaParms5 = new LinearLayout.LayoutParams(day_linear.getHeight() - 20,
                            day_linear.getHeight() - 20);
                    zong_back2.setClipChildren(false);
                    zong_back2.addView(im3, umbrellaParms5);

                    im7 = new ImageView(Day_Night_ProgramActivity.this);
                    im7.setImageResource(R.drawable.program_off);
                    LinearLayout.LayoutParams umbrellaParms6 = new LinearLayout.LayoutParams(day_linear.getHeight() - 20,
                            day_linear.getHeight() - 20);
                    zong_back2.setClipChildren(false);
                    zong_back2.addView(im7, umbrellaParms6);
                    im8 = new ImageView(Day_Night_ProgramActivity.this);
                    im8.setImageResource(R.drawable.program_off);
                    LinearLayout.LayoutParams umbrellaParms7 = new LinearLayout.LayoutParams(day_linear.getHeight() - 20,
                            day_linear.getHeight() - 20);
                    zong_back2.setClipChildren(false);
                    zong_back2.addView(im8, umbrellaParms7);

                    // Blocks step by a = height - 5 while each block is height - 20 wide, which
                    // leaves a 15 px gap. Example: a width of 1080 and a height of 105 give a =
                    // 100 and b = 540, so the four slots sit at X 370, 470, 570 and 670.
                    float a = day_linear.getHeight() - 5;
                    double b = (double) width / 2.0;
                    im.setX((float) (b - 1.7 * a));
                    im.setY(10);
                    im1x = (float) (b - 1.7 * a);

                    im2.setX((float) (b - 0.7 * a));
                    im2.setY(10);
                    im2x = (float) (b - 0.7 * a);

                    im3.setX((float) (b + 0.3 * a));
                    im3.setY(10);
                    im3x = (float) (b + 0.3 * a);

                    // im4, im5, im6 and im8 sit under im, im2, im3 and im7 at the same spots and
                    // get no touch listener, so a copy stays in place when the top block is
                    // dragged away.
                    im4.setX((float) (b - 1.7 * a));
                    im4.setY(10);

                    im5.setX((float) (b - 0.7 * a));
                    im5.setY(10);

                    im6.setX((float) (b + 0.3 * a));
                    im6.setY(10);

                    im7.setX((float) (b + 1.3 * a));
                    im7.setY(10);
                    // im4x holds the home X of im7 (tag 5), not of im4; actionUp uses it to send
                    // im7 back.
                    im4x = (float) (b + 1.3 * a);

                    im8.setX((float) (b + 1.3 * a));
                    im8.setY(10);

                    // actionUp reads these tags with an int cast to choose a home slot. A view
                    // sent there without a tag would fail on unboxing; im4 to im6 and im8 stay
                    // untagged.
                    im.setTag(1);
                    im2.setTag(2);
                    im3.setTag(3);
                    im7.setTag(5);

                    List<ImageView> iml = new ArrayList<ImageView>();
                    iml.add(im);
                    iml.add(im2);
                    iml.add(im3);
                    iml.add(im4);
                    iml.add(im5);
                    iml.add(im6);
                    iml.add(im7);
                    iml.add(im8);

                    im.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    // Setting ooo here means the next tap on day_add takes the
                                    // hiding branch rather than building a new set.
                                    ooo = true;
                                    startx = (int) event.getRawX();
                                    starty = (int) event.getRawY();
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    int move_x = (int) event.getRawX();
                                    int move_y = (int) event.getRawY();
                                    int dx = move_x - startx;
                                    int dy = move_y - starty;
                                    int l = v.getLeft();
                                    int r = v.getRight();
                                    int t = v.getTop();
                                    int b = v.getBottom();
                                    // Shifts the view by the delta since the previous event, then
                                    // resets the start point, so each MOVE adds only the latest
                                    // step.
                                    v.layout(l + dx, t + dy, r + dx, b + dy);
                                    startx = (int) event.getRawX();
                                    starty = (int) event.getRawY();
                                    break;
                                case MotionEvent.ACTION_UP:
                                    v.callOnClick();
                                    day_program_name.setVisibility(View.VISIBLE);
                                    actionUp(v, event, iml, 1);
                                    break;
                            }
                            // Returning true consumes DOWN, so this view keeps getting the MOVE
                            // and UP of the same gesture.
                            return true;
                        }
                    });
                    im2.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    ooo = true;
                                    startx = (int) event.getRawX();
                                    starty = (int) event.getRawY();
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    int move_x = (int) event.getRawX();
                                    int move_y = (int) event.getRawY();
                                    int dx = move_x - startx;
                                    int dy = move_y - starty;
                                    int l = v.getLeft();
                                    int r = v.getRight();
                                    int t = v.getTop();
                                    int b = v.getBottom();
                                    v.layout(l + dx, t + dy, r + dx, b + dy);
                                    startx = (int) event.getRawX();
                                    starty = (int) event.getRawY();
                                    break;
                                case MotionEvent.ACTION_UP:
                                    actionUp(v, event, iml, 2);
                                    break;
                            }
                            return true;
                        }
                    });
                    im3.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    ooo = true;
                                    startx = (int) event.getRawX();
                                    starty = (int) event.getRawY();
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    int move_x = (int) event.getRawX();
                                    int move_y = (int) event.getRawY();
                                    int dx = move_x - startx;
                                    int dy = move_y - starty;
                                    int l = v.getLeft();
                                    int r = v.getRight();
                                    int t = v.getTop();
                                    int b = v.getBottom();
                                    v.layout(l + dx, t + dy, r + dx, b + dy);
                                    startx = (int) event.getRawX();
                                    starty = (int) event.getRawY();
                                    break;
                                case MotionEvent.ACTION_UP:
                                    actionUp(v, event, iml, 3);
                                    break;
                            }
                            return true;
                        }
                    });

                    im7.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    ooo = true;
                                    startx = (int) event.getRawX();
                                    starty = (int) event.getRawY();
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    int move_x = (int) event.getRawX();
                                    int move_y = (int) event.getRawY();
                                    int dx = move_x - startx;
                                    int dy = move_y - starty;
                                    int l = v.getLeft();
                                    int r = v.getRight();
                                    int t = v.getTop();
                                    int b = v.getBottom();
                                    v.layout(l + dx, t + dy, r + dx, b + dy);
                                    startx = (int) event.getRawX();
                                    starty = (int) event.getRawY();
                                    break;
                                case MotionEvent.ACTION_UP:
                                    actionUp(v, event, iml, 5);
                                    break;
                            }
                            return true;
                        }
                    });

                }
                break;
            case R.id.day_save:
                // && stops at the first day that fails, so later days are not checked. Days run
                // from 1 for Monday to 7 for Sunday, the same numbers updateBlock receives.
                if (changeBeforeSave(controlListMon, 1) && changeBeforeSave(controlListTue, 2)
                        && changeBeforeSave(controlListWed, 3) && changeBeforeSave(controlListThu, 4)
                        && changeBeforeSave(controlListFri, 5) && changeBeforeSave(controlListSat, 6)
                        && changeBeforeSave(controlListSun, 7)) {
                    updateProgram2();
                } else {
                    ToastHelper.showTipError(R.string.programpage_fill_slots);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Handles the end of a drag. buttonNumber is passed to updateBlock as the block kind, which is
     * 1, 2, 3 or 5, matching the tags.
     */
    public void actionUp(View v, MotionEvent event, List<ImageView> iml, int buttonNumber) {
        for (View vim : iml) {
            // Every block is hidden after any drop, including the dragged one, so a block sent
            // home below stays hidden until day_add builds a new set.
            vim.setVisibility(View.INVISIBLE);
        }
        day_drag.setVisibility(View.INVISIBLE);
        day_program_name.setVisibility(View.VISIBLE);
        float lin1 = lin_mon.getY();
        float lin2 = day_program.getY();
        // This passes when any part of the block lies below the top of the day grid, which is
        // day_program's Y plus lin_mon's Y. Example: with that top at 300 and a block 85 high, a
        // block at Y 230 passes because its bottom reaches 315.
        if (((v.getY() - lin2 - lin1 > 0) || (v.getY() + v.getHeight() - lin2 - lin1 > 0))) {
            int jieduan = showBtnjieduan(v.getY() - lin2 - lin1);
            // The day is picked by startx, the raw screen X of the last DOWN or MOVE event, not by
            // the block's own X. Each range is half-open, so the columns must increase in X from
            // Monday to Sunday; only Sunday also takes its right edge.
            if (startx >= lin_mon.getX() && startx < lin_tue.getX()) {
                // A day holds at most 8 blocks. At 8 the drop is refused with a toast, and the
                // block is left where it was dropped.
                if (controlListMon.size() < 8) {
                    updateBlock(controlListMon, jieduan, (ImageView) v, 1, buttonNumber);
                } else {
                    ToastHelper.showTipError(R.string.programpage_max_8blocks);
                }
            } else if (startx >= lin_tue.getX() && startx < lin_wed.getX()) {
                if (controlListTue.size() < 8) {
                    updateBlock(controlListTue, jieduan, (ImageView) v, 2, buttonNumber);
                } else {
                    ToastHelper.showTipError(R.string.programpage_max_8blocks);
                }
            } else if (startx >= lin_wed.getX() && startx < lin_thu.getX()) {
                if (controlListWed.size() < 8) {
                    updateBlock(controlListWed, jieduan, (ImageView) v, 3, buttonNumber);
                } else {
                    ToastHelper.showTipError(R.string.programpage_max_8blocks);
                }
            } else if (startx >= lin_thu.getX() && startx < lin_fri.getX()) {
                if (controlListThu.size() < 8) {
                    updateBlock(controlListThu, jieduan, (ImageView) v, 4, buttonNumber);
                } else {
                    ToastHelper.showTipError(R.string.programpage_max_8blocks);
                }
            } else if (startx >= lin_fri.getX() && startx < lin_sat.getX()) {
                if (controlListFri.size() < 8) {
                    updateBlock(controlListFri, jieduan, (ImageView) v, 5, buttonNumber);
                } else {
                    ToastHelper.showTipError(R.string.programpage_max_8blocks);
                }
            } else if (startx >= lin_sat.getX() && startx < lin_sun.getX()) {
                if (controlListSat.size() < 8) {
                    updateBlock(controlListSat, jieduan, (ImageView) v, 6, buttonNumber);
                } else {
                    ToastHelper.showTipError(R.string.programpage_max_8blocks);
                }
            } else if (startx >= lin_sun.getX() && startx <= lin_sun.getX() + lin_sun.getWidth()) {
                if (controlListSun.size() < 8) {
                    updateBlock(controlListSun, jieduan, (ImageView) v, 7, buttonNumber);
                } else {
                    ToastHelper.showTipError(R.string.programpage_max_8blocks);
                }
            } else {
                showAlert();
                if ((int) v.getTag() == 1) {
                    v.setX(im1x);
                    v.setY(10);
                } else if ((int) v.getTag() == 2) {
                    v.setX(im2x);
                    v.setY(10);
                } else if ((int) v.getTag() == 3) {
                    v.setX(im3x);
                    v.setY(10);
                } else if ((int) v.getTag() == 5) {
                    v.setX(im4x);
                    v.setY(10);
                }
            }
        } else {
            if ((int) v.getTag() == 1) {
                v.setX(im1x);
                v.setY(10);
            } else if ((int) v.getTag() == 2) {
                v.setX(im2x);
                v.setY(10);
            } else if ((int) v.getTag() == 3) {
                v.setX(im3x);
                v.setY(10);
            } else if ((int) v.getTag() == 5) {
                v.setX(im4x);
                v.setY(10);
            }
        }
    }
}
