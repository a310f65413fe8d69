/*
 * Binds three parallel lists (drawable ids, label texts and web addresses) into RecyclerView rows
 * inflated from recyclerview_items, one row per image. Tapping a row fades it slightly and opens
 * WebviewActivity with that row's address in the "webLink" extra. A shared flag, set on each
 * accepted tap and cleared 100 ms later, makes any tap within that window do nothing.
 */
package com.briravik.quickrechargeapp.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briravik.quickrechargeapp.R;

import java.util.ArrayList;

public class WebAdapter extends RecyclerView.Adapter<WebAdapter.ViewHolder> {
    public ArrayList<Integer> images=new ArrayList<>();
    public ArrayList<String> link=new ArrayList<>();
    public ArrayList<String> text=new ArrayList<>();
    /**
     * True for 100 ms after an accepted tap. It is shared by all rows, so a tap on one row also
     * blocks the others.
     */
    public boolean processExecuting = false;
    /**
     * Fades from full to 80% opacity. One instance is reused for every row's tap.
     */
    public AlphaAnimation clickAnimation = new AlphaAnimation(1.0f, 0.8f);
    public Context context;
    public WebAdapter(Context context, ArrayList<Integer> images, ArrayList<String> link, ArrayList<String> text){
        this.context= context;
        this.images=images;
        this.link=link;
        this.text=text;


    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView guideImage;
        public TextView guideText;
        public LinearLayout holderLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            guideImage=itemView.findViewById(R.id.guideimg);
            guideText=itemView.findViewById(R.id.guidetext);
            holderLayout = itemView.findViewById(R.id.ll_holder);

        }
    }
    /**
     * The first call arms the flag and returns true. Any call before the posted runnable clears it
     * 100 ms later returns false. new Handler() binds to the calling thread's Looper, so this must
     * run on a thread that has one, such as the main thread.
     */
    public boolean checkClickValidation() {
        if (processExecuting) {
            return false;
        }
        processExecuting = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                processExecuting = false;
            }
        }, 100);
        return true;
    }

    @Override
    public int getItemCount() {
        // Only images sets the count, and null or empty gives 0. text and link must hold at least
        // as many entries, since onBindViewHolder reads each list at the same position.
        if(images!=null&& images.size()>0){
            return images.size();
        }
        else{
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.guideImage.setImageResource(images.get(position));
        holder.guideText.setText(text.get(position).toString().trim());
        holder.holderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkClickValidation()) {

                    holder.holderLayout.startAnimation(clickAnimation);
                    Intent intent = new Intent(context, WebviewActivity.class);
                    // WebviewActivity reads this key in init() and loads the address into its
                    // WebView.
                    intent.putExtra("webLink",link.get(position).toString());
                    context.startActivity(intent);
                }
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_items,parent,false);
        return new ViewHolder(v);
    }
}
