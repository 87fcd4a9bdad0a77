package com.sydelio.millheater.activity.program.editProgram;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.sydelio.millheater.activity.program.editProgram.model.ProgramOfControlVo;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.utils.ILog;
import java.util.List;
import java.util.Map;

public class Day_Night_ProgramActivity extends BaseActivity implements View.OnTouchListener, View.OnClickListener {

    private RelativeLayout lin_mon;
    private Map<String, String> mMap;
    private LinearLayout day_program;

    private float im1x;
    private float im2x;
    private float im3x;

    int controlHeight, txh;


    public void updateBlock(List<ProgramOfControlVo> dayList, int jieduan, ImageView imageView, int position, int type) {
        ILog.p("updateBlock");

        if (jieduan >= 0) {
            float lin_Y = lin_mon.getY();
            float day_Y = day_program.getY();
            // bottom edge of the dragged item on the timeline
            float item_h = imageView.getY() + imageView.getHeight() - day_Y - lin_Y;

            // getBtnY(1440) is the Y of the end of the day. A bottom edge past it means the item
            // was dropped beyond the timeline.
            if (!(item_h > getBtnY(1440))) {
                int targetIndex = -1;
                int startPosition = 0;
                int endPosition = 0;
                boolean insideBlock = false;
                boolean freeSpace = true;
                // 1: shrink the left block from its end, otherwise move it up
                int leftRun = 1;
                int leftHours = 0;
                // 1: shrink the right block from its start, otherwise move it down
                int rightRun = 0;
                int rightHours = 0;

                ProgramOfControlVo starPoColhourvo = null;

                ProgramOfControlVo endPoColhourvo = null;

                for (int i = 0; i < dayList.size(); i++) {
                    ProgramOfControlVo tmpIntegerPos = dayList.get(i);
                    //处于某个时间段之间
                    int timeLow = showBtnjieduan(tmpIntegerPos.getStarBtn().getY());
                    // The end button's Y plus controlHeight is the block's bottom edge. Every
                    // place that reads or sets an end time keeps this rule.
                    int timeHeight = showBtnjieduan(tmpIntegerPos.getEndBtn().getY() + controlHeight);
                    // targetIndex ends at the last block examined. The shift loops below use it as
                    // the border between the left run and the right run.
                    targetIndex = i;
                    if (jieduan >= timeLow && jieduan <= timeHeight) {
                        // The item's bottom reaches past this block's end, so the item goes
                        // directly after block i.
                        if (item_h > tmpIntegerPos.getEndBtn().getY() + controlHeight) {//直接添加

                            int j = i + 1;
                            if (j < dayList.size()) {//不是最后一个

                                //判断下个闹钟是否符合要求
                                int nextLow = showBtnjieduan(dayList.get(j).getStarBtn().getY());

                                // A gap below one unit means the next block starts where this one
                                // ends. Room must then be made by shrinking or shifting the
                                // neighbours.
                                if (nextLow - timeHeight < 1) {

                                    for (int m = i; m >= 0; m--) {//向我的左边移动
                                        // Only a block longer than 60, one hour, can give up an
                                        // hour and still keep some length.
                                        if (showBtnjieduan(dayList.get(m).getEndBtn().getY() + controlHeight) - showBtnjieduan(dayList.get(m).getStarBtn().getY()) > 60) {
                                            starPoColhourvo = dayList.get(m);
                                            break;
                                        }
                                    }

                                    for (int m = j; m < dayList.size(); m++) {//向我的右边移动
                                        if (showBtnjieduan(dayList.get(m).getEndBtn().getY() + controlHeight) - showBtnjieduan(dayList.get(m).getStarBtn().getY()) > 60) {
                                            endPoColhourvo = dayList.get(m);
                                            break;
                                        }
                                    }
                                    //左右两侧都存在
                                    if (starPoColhourvo != null && endPoColhourvo != null) {
                                        // Each side gives 60, so the new item spans two hours
                                        // across the old border. For example, a border at 600
                                        // gives 540..660.
                                        startPosition = showBtnjieduan(dayList.get(i).getEndBtn().getY() + controlHeight) - 60;
                                        endPosition = showBtnjieduan(dayList.get(j).getStarBtn().getY()) + 60;
                                        leftHours = 1;
                                        rightRun = 1;
                                        rightHours = 1;
                                    } else if (starPoColhourvo != null && endPoColhourvo == null) {
                                        // An end at or before 1380 leaves one free hour before
                                        // 1440. The right side can then be moved instead of
                                        // shrunk.
                                        if (showBtnjieduan(dayList.get(dayList.size() - 1).getEndBtn().getY() + controlHeight) <= 1380) {
                                            endPoColhourvo = dayList.get(dayList.size() - 1);
                                            startPosition = showBtnjieduan(dayList.get(i).getEndBtn().getY() + controlHeight) - 60;
                                            endPosition = showBtnjieduan(dayList.get(j).getStarBtn().getY()) + 60;
                                            leftHours = 1;
                                            rightHours = 1;
                                            rightRun = 2;
                                        } else {
                                            starPoColhourvo = null;
                                            // The search stops at m > 0, so index 0 is never
                                            // picked here. The first block is the fallback when no
                                            // block longer than 120 exists on the left.
                                            for (int m = i; m > 0; m--) {//向我的左边移动
                                                if (showBtnjieduan(dayList.get(m).getEndBtn().getY() + controlHeight) - showBtnjieduan(dayList.get(m).getStarBtn().getY()) > 120) {
                                                    starPoColhourvo = dayList.get(m);
                                                    break;
                                                }
                                            }

                                            //没有找到 则移动以当前可用最排头
                                            if (starPoColhourvo == null) {
                                                starPoColhourvo = dayList.get(0);
                                                leftRun = 2;
                                            } else {
                                                leftRun = 1;
                                            }
                                            // The left side alone gives two hours here, so the new
                                            // item ends at the old border.
                                            startPosition = showBtnjieduan(dayList.get(i).getEndBtn().getY() + controlHeight) - 120;
                                            endPosition = showBtnjieduan(dayList.get(j).getStarBtn().getY());
                                            leftHours = 2;
                                            rightRun = 0;
                                            rightHours = 0;
                                            endPoColhourvo = null;
                                        }
                                    } else if (starPoColhourvo == null && endPoColhourvo != null) {
                                        // A first block starting before 60 leaves no hour free at
                                        // the top. The right side must give both hours.
                                        if (showBtnjieduan(dayList.get(0).getStarBtn().getY()) < 60) {
                                            endPoColhourvo = null;
                                            for (int m = j; m < dayList.size(); m++) {
                                                if (showBtnjieduan(dayList.get(m).getEndBtn().getY() + controlHeight) - showBtnjieduan(dayList.get(m).getStarBtn().getY()) > 120) {
                                                    endPoColhourvo = dayList.get(m);
                                                    break;
                                                }
                                            }

                                            if (endPoColhourvo == null) {
                                                endPoColhourvo = dayList.get(dayList.size() - 1);
                                                rightRun = 2;
                                            } else {
                                                rightRun = 1;
                                            }
                                            startPosition = showBtnjieduan(dayList.get(i).getEndBtn().getY() + controlHeight);
                                            endPosition = showBtnjieduan(dayList.get(j).getStarBtn().getY()) + 120;
                                            leftHours = 0;
                                            rightHours = 2;
                                            leftRun = 0;
                                        } else {
                                            // Otherwise the first block moves up one hour and the
                                            // right neighbour gives up one hour.
                                            starPoColhourvo = dayList.get(0);
                                            startPosition = showBtnjieduan(dayList.get(i).getEndBtn().getY() + controlHeight) - 60;
                                            endPosition = showBtnjieduan(dayList.get(j).getStarBtn().getY()) + 60;
                                            leftHours = 1;
                                            rightHours = 1;
                                            rightRun = 1;
                                            leftRun = 2;
                                        }
                                    } else {
                                        // No block on either side is longer than an hour, so whole
                                        // runs are moved instead. With no hour free at the top,
                                        // the right run moves by two hours from the last block.
                                        if (showBtnjieduan(dayList.get(0).getStarBtn().getY()) < 60) {
                                            endPoColhourvo = dayList.get(dayList.size() - 1);
                                            startPosition = showBtnjieduan(dayList.get(i).getEndBtn().getY() + controlHeight);
                                            endPosition = showBtnjieduan(dayList.get(j).getStarBtn().getY()) + 120;
                                            leftHours = 0;
                                            rightRun = 2;
                                            rightHours = 2;
                                            leftRun = 0;
                                        } else if (showBtnjieduan(dayList.get(dayList.size() - 1).getEndBtn().getY() + controlHeight) <= 1380) {
                                            starPoColhourvo = dayList.get(0);
                                            endPoColhourvo = dayList.get(dayList.size() - 1);
                                            startPosition = showBtnjieduan(dayList.get(i).getEndBtn().getY() + controlHeight) - 60;
                                            endPosition = showBtnjieduan(dayList.get(j).getStarBtn().getY()) + 60;
                                            leftHours = 1;
                                            rightHours = 1;
                                            rightRun = 2;
                                            leftRun = 2;
                                        } else {
                                            starPoColhourvo = dayList.get(0);
                                            startPosition = showBtnjieduan(dayList.get(i).getEndBtn().getY() + controlHeight) - 120;
                                            endPosition = showBtnjieduan(dayList.get(j).getStarBtn().getY());
                                            rightRun = 0;
                                            rightHours = 0;
                                            leftHours = 2;
                                            leftRun = 2;
                                        }
                                    }

                                    // Room is planned. Stop scanning with targetIndex at i, the
                                    // block the item follows.
                                    freeSpace = false;
                                    break;
                                }
                                // There is a real gap between block i and the next one, and the
                                // item fills exactly that gap.
                                addTarget(position, timeHeight, nextLow, type, 0);
                                startPosition = timeHeight;
                                endPosition = nextLow;
                            } else {
                                // After the last block the item would run from its end to 1440.
                                // Nothing is set when the block already ends at 1440.
                                if (timeHeight != 1440) {
                                    startPosition = timeHeight;
                                    endPosition = 1440;
                                }
                            }

                            freeSpace = false;
                            continue;
                        }
                    }

                    //高度不需要处理
                    if (jieduan >= timeLow && showBtnjieduan(item_h) <= timeHeight) {
                        insideBlock = true;
                    }
                }

                if (insideBlock) {
                    freeSpace = false;
                }

                // look for the free gap the item was dropped into
                if (freeSpace) {
                    for (int k = 0; k < dayList.size(); k++) {
                        ProgramOfControlVo tmpIntegerPos2 = dayList.get(k);
                        if (jieduan < showBtnjieduan(tmpIntegerPos2.getStarBtn().getY())) {
                            startPosition = k == 0 ? 0
                                    : showBtnjieduan((int) dayList.get(k - 1).getEndBtn().getY() + controlHeight);
                            endPosition = showBtnjieduan((int) tmpIntegerPos2.getStarBtn().getY());
                            break;
                        }
                    }
                    // This check must come before the 0/0 fallback. The fallback reads the last
                    // element and would throw on an empty list.
                    if (dayList.size() == 0) {
                        endPosition = 1440;
                        startPosition = 0;
                    }
                    // No block starts after the drop point, so the gap runs from the last block's
                    // end to 1440.
                    if (startPosition == 0 && endPosition == 0) {
                        startPosition = showBtnjieduan((int) dayList.get(dayList.size() - 1).getEndBtn().getY() + controlHeight);
                        endPosition = 1440;
                    }
                }

                if (starPoColhourvo == null && endPoColhourvo == null) {
                    if (freeSpace) {
                        // mMap gets the position only when the item went into a free gap.
                        mMap.put(Integer.toString(position), Integer.toString(position));
                        addTarget(position, startPosition, endPosition, type, 0);
                    } else {
                        // no room: put the dragged item back
                        showAlert();
                        // The tag picks which source icon was dragged: 1, 2, or otherwise the
                        // third. The saved X of that icon puts it back in place.
                        if ((int) imageView.getTag() == 1) {
                            imageView.setX(im1x);
                            imageView.setY(10.0f);
                            Log.i("main", "else 1");
                        } else if ((int) imageView.getTag() == 2) {
                            imageView.setX(im2x);
                            imageView.setY(10.0f);
                            Log.i("main", "else 2");
                        } else {
                            imageView.setX(im3x);
                            imageView.setY(10.0f);
                            Log.i("main", "else");
                        }
                    }
                } else {
                    if (starPoColhourvo != null) {//左侧可用
                        // The start button's tag is used as the block's index in dayList. Tags
                        // must match list order, or these loops shift the wrong blocks.
                        int tmpPosition1 = (int) starPoColhourvo.getStarBtn().getTag();
                        if (leftRun == 1) {
                            down_one_hour(starPoColhourvo, leftHours);
                        } else {
                            up_move_hour(starPoColhourvo, leftHours);
                        }

                        //左侧影响区间内需要向左移动
                        for (int k = tmpPosition1 + 1; k <= targetIndex; k++) {
                            up_move_hour(dayList.get(k), leftHours);
                        }
                    }

                    if (endPoColhourvo != null) {//右侧可用
                        int tmpPosition2 = (int) endPoColhourvo.getStarBtn().getTag();
                        if (rightRun == 1) {
                            up_one_hour(endPoColhourvo, rightHours);
                        } else {
                            down_move_hour(endPoColhourvo, rightHours);
                        }
                        // This walks back from the right anchor to just after targetIndex. When
                        // rightRun is 2 the anchor is always the last block, so every block of the
                        // right run moves.
                        for (int k = tmpPosition2 - 1; k > targetIndex; k--) {
                            down_move_hour(dayList.get(k), rightHours);
                        }
                    }

                    addTarget(position, startPosition, endPosition, type, 0);
                }

            } else {
                // dropped below the end of the day: append at the end
                int moveRun = 0;
                int moveHours;
                ProgramOfControlVo starPoColhourvo;
                int startPosition;
                if (dayList.size() > 0) {
                    startPosition = showBtnjieduan(dayList.get(dayList.size() - 1).getEndBtn().getY() + controlHeight);
                    // The last block already reaches 1440, so two hours must be taken from the
                    // end.
                    if (startPosition >= 1440) {
                        starPoColhourvo = null;
                        // Search from the end for a block longer than 120 to shrink. If none
                        // exists, the first block and all after it move up instead.
                        for (int m = dayList.size() - 1; m >= 0; m--) {
                            if (showBtnjieduan(dayList.get(m).getEndBtn().getY() + controlHeight) - showBtnjieduan(dayList.get(m).getStarBtn().getY()) > 120) {
                                starPoColhourvo = dayList.get(m);
                                break;
                            }
                        }
                        if (starPoColhourvo != null) {
                            moveRun = 1;
                        } else {
                            starPoColhourvo = dayList.get(0);
                            moveRun = 2;
                        }
                        // The new item takes the final two hours, 1320..1440.
                        startPosition = 1320;
                        moveHours = 2;
                    } else {
                        moveHours = 0;
                        starPoColhourvo = null;
                    }
                } else {
                    startPosition = 0;
                    moveHours = 0;
                    starPoColhourvo = null;
                }

                if (starPoColhourvo != null) {
                    int tmpPosition = (int) starPoColhourvo.getStarBtn().getTag();
                    if (moveRun == 1) {
                        down_one_hour(starPoColhourvo, moveHours);
                    } else {
                        up_move_hour(starPoColhourvo, moveHours);
                    }
                    for (int k = tmpPosition + 1; k < dayList.size(); k++) {
                        up_move_hour(dayList.get(k), moveHours);
                    }
                }
                addTarget(position, startPosition, 1440, type, 0);
                Log.i("main", "normal");
            }

        } else {
            int moveRun;
            int startTimePosition;
            int moveHours;
            int endPosition;
            ProgramOfControlVo starPoColhourvo;
            if (dayList.size() > 0) {
                moveRun = 0;
                //看向上移动是否到达0
                if (showBtnjieduan(dayList.get(0).getStarBtn().getY()) <= 0) {
                    starPoColhourvo = null;
                    startTimePosition = -1;
                    endPosition = 120;
                    for (int i = 0; i < dayList.size(); i++) {
                        int tmpChang = showBtnjieduan(dayList.get(i).getEndBtn().getY() + controlHeight) - showBtnjieduan(dayList.get(i).getStarBtn().getY());
                        if (tmpChang > 120) {
                            starPoColhourvo = dayList.get(i);
                            startTimePosition = i;
                            break;
                        }
                    }
                    if (starPoColhourvo != null) {
                        moveRun = 1;
                    } else {
                        starPoColhourvo = dayList.get(dayList.size() - 1);
                        moveRun = 2;
                    }
                    moveHours = 2;
                } else {
                    // Otherwise the new item fills from 0 up to the first block's start.
                    endPosition = showBtnjieduan(dayList.get(0).getStarBtn().getY());
                    startTimePosition = -1;
                    moveHours = 0;
                    starPoColhourvo = null;
                }
            } else {
                moveRun = 0;
                startTimePosition = -1;
                moveHours = 0;
                // On an empty day the new item covers 0..1440.
                endPosition = 1440;
                starPoColhourvo = null;
            }

            //向上移动
            if (starPoColhourvo != null && startTimePosition != -1) {

                int tmpPosition = (int) starPoColhourvo.getStarBtn().getTag();

                //先移动要闹钟当前的位置
                if (moveRun == 1) {
                    // The found block gives up two hours at its start. Every block before it then
                    // moves by the same two hours.
                    up_one_hour(dayList.get(startTimePosition), moveHours);
                } else {
                    down_move_hour(dayList.get(startTimePosition), moveHours);
                }

                //再移动他之前的
                for (int k = startTimePosition - 1; k >= 0; k--) {
                    down_move_hour(dayList.get(k), moveHours);
                }

            }

            addTarget(position, 0, endPosition, type, 0);
        }
        judgeSaveBtn("updateBlock");

    }

    /**
     * Shrinks a block from its end by status1 hours while the start stays put. The end is
     * converted through showBtnjieduan and getBtnY, then controlHeight is taken off so the
     * button's bottom lands on the new end. For example, an end at 600 with status1 1 becomes 540.
     */
    public void down_one_hour(ProgramOfControlVo tmpTarget, int status1) {
        tmpTarget.getEndBtn().setY(getBtnY(showBtnjieduan(tmpTarget.getEndBtn().getY() + controlHeight) - status1 * 60) - controlHeight);

        int h2 = (int) (tmpTarget.getEndBtn().getY() + controlHeight - tmpTarget.getStarBtn().getY());
        ViewGroup.LayoutParams linearParams =  tmpTarget.getText().getLayoutParams(); //取控件textView当前的布局参数
        linearParams.height = h2;
        int high = lin_mon.getHeight();
        tmpTarget.getText().setLayoutParams(linearParams); //使设置好的布局参数应用到控件


        // A negative height means the end has passed the start, and the label is cleared.
        // Otherwise the text is only refilled when empty, since the start time it shows has not
        // changed.
        if (tmpTarget.getEndBtn().getY() + controlHeight - tmpTarget.getStarBtn().getY() >= 0) {
            if (tmpTarget.getTextBtn().getText().toString().equals("")) {
                tmpTarget.getTextBtn().setText(tmpTarget.getTextBtn().getTag() + "\n" + showBtnY((int) tmpTarget.getStarBtn().getY()), TextView.BufferType.NORMAL);
            }
        } else {
            tmpTarget.getTextBtn().setText("");
        }
        // The label is centred on the block and lifted by txh.
        tmpTarget.getTextBtn().setY(tmpTarget.getStarBtn().getY() + (tmpTarget.getEndBtn().getY() + controlHeight - tmpTarget.getStarBtn().getY()) / 2.0f - txh);

    }


    /**
     * Shrinks a block from its start by status1 hours. The text view, label and delete button all
     * follow the new start.
     */
    public void up_one_hour(ProgramOfControlVo tmpTarget, int status1) {

        tmpTarget.getStarBtn().setY(getBtnY(showBtnjieduan(tmpTarget.getStarBtn().getY()) + status1 * 60));
        tmpTarget.getText().setY(tmpTarget.getStarBtn().getY());

        tmpTarget.getTextBtn().setY(tmpTarget.getStarBtn().getY() + (tmpTarget.getEndBtn().getY() + controlHeight - tmpTarget.getStarBtn().getY()) / 2.0f - txh);
        tmpTarget.getDelbtn().setY(tmpTarget.getStarBtn().getY());


        int h2 = (int) (tmpTarget.getEndBtn().getY() + controlHeight - tmpTarget.getStarBtn().getY());
        ViewGroup.LayoutParams linearParams =  tmpTarget.getText().getLayoutParams(); //取控件textView当前的布局参数
        linearParams.height = h2;
        tmpTarget.getText().setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        int h3 = (int) tmpTarget.getStarBtn().getY();
        int h4 = (int) tmpTarget.getEndBtn().getY();
        int high = lin_mon.getHeight();

        if (tmpTarget.getEndBtn().getY() + controlHeight - tmpTarget.getStarBtn().getY() >= 0) {


            // The label text is always rebuilt here, because it shows the start time that just
            // changed.
            tmpTarget.getTextBtn().setText(tmpTarget.getTextBtn().getTag() + "\n" + showBtnY((int) tmpTarget.getStarBtn().getY()), TextView.BufferType.NORMAL);
        } else {
            tmpTarget.getTextBtn().setText("");
        }

    }


    /**
     * Moves a whole block earlier by status1 hours, start first and then end, so its length stays
     * the same. For example, 600..720 with status1 2 becomes 480..600.
     */
    public void up_move_hour(ProgramOfControlVo tmpTarget, int status1) {

        Button starBtn = tmpTarget.getStarBtn();
        int nihao = showBtnjieduan(tmpTarget.getStarBtn().getY());
        starBtn.setY(getBtnY(nihao - status1 * 60));
        tmpTarget.getText().setY(tmpTarget.getStarBtn().getY());

        tmpTarget.getTextBtn().setY(tmpTarget.getStarBtn().getY() + (tmpTarget.getEndBtn().getY() + controlHeight - tmpTarget.getStarBtn().getY()) / 2.0f - txh);
        tmpTarget.getDelbtn().setY(tmpTarget.getStarBtn().getY());


        int h2 = (int) (tmpTarget.getEndBtn().getY() + controlHeight - tmpTarget.getStarBtn().getY());
        ViewGroup.LayoutParams linearParams =  tmpTarget.getText().getLayoutParams(); //取控件textView当前的布局参数
        linearParams.height = h2;
        tmpTarget.getText().setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        int h3 = (int) tmpTarget.getStarBtn().getY();
        int h4 = (int) tmpTarget.getEndBtn().getY();
        int high = lin_mon.getHeight();

        if (tmpTarget.getEndBtn().getY() + controlHeight - tmpTarget.getStarBtn().getY() >= 0) {

            tmpTarget.getTextBtn().setText(tmpTarget.getTextBtn().getTag() + "\n" + showBtnY((int) tmpTarget.getStarBtn().getY()), TextView.BufferType.NORMAL);
        } else {
            tmpTarget.getTextBtn().setText("");
        }

        // The end moves only after the start has moved. The height is applied again below so the
        // text view matches the final length.
        tmpTarget.getEndBtn().setY(getBtnY(showBtnjieduan(tmpTarget.getEndBtn().getY() + controlHeight) - status1 * 60) - controlHeight);

        int h5 = (int) (tmpTarget.getEndBtn().getY() + controlHeight - tmpTarget.getStarBtn().getY());
        ViewGroup.LayoutParams linearParams1 =  tmpTarget.getText().getLayoutParams(); //取控件textView当前的布局参数
        linearParams1.height = h5;
        tmpTarget.getText().setLayoutParams(linearParams1); //使设置好的布局参数应用到控件


        if (tmpTarget.getEndBtn().getY() + controlHeight - tmpTarget.getStarBtn().getY() >= 0) {
            if (tmpTarget.getTextBtn().getText().toString().equals("")) {
                tmpTarget.getTextBtn().setText(tmpTarget.getTextBtn().getTag() + "\n" + showBtnY((int) tmpTarget.getStarBtn().getY()), TextView.BufferType.NORMAL);
            }
        } else {
            tmpTarget.getTextBtn().setText("");
        }
        tmpTarget.getTextBtn().setY(tmpTarget.getStarBtn().getY() + (tmpTarget.getEndBtn().getY() + controlHeight - tmpTarget.getStarBtn().getY()) / 2.0f - txh);
    }


}
