/*
 * Abstract binding for the home festival screen that holds final references to its views. These
 * include cards for the banner loader, festival status, festival images, images, quote categories
 * and statuses; five RecyclerViews; a ViewPager2 with a DotsIndicator; a native-ad template; call,
 * WhatsApp and email rows; and title-bar icons. It inflates nothing and declares no variables, so
 * it only carries what a subclass such as HomeFestivalBinding passes to its constructor. Every
 * field is annotated @NonNull, so each slot handed in is expected to hold a view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ads.nativetemplates.TemplateViewSmall;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class HomeFestivalBaseBinding extends ViewDataBinding {
   /**
    * Filled from the ad_view slot, 18, in HomeFestivalBinding.
    */
   @NonNull
   public final LinearLayout adContainer;
   @NonNull
   public final ImageView addIcon;
   /**
    * Comes from id llBM, slot 37.
    */
   @NonNull
   public final LinearLayout bookmarkLayout;
   @NonNull
   public final LinearLayout callLayout;
   @NonNull
   public final CardView cardBannerLoader;
   @NonNull
   public final CardView cardFestivalStatus;
   @NonNull
   public final CardView cardHomeFestivalImages;
   @NonNull
   public final CardView cardImages;
   /**
    * Comes from the view with id cv, slot 14.
    */
   @NonNull
   public final CardView cardMain;
   @NonNull
   public final CardView cardQuoteCategory;
   @NonNull
   public final CardView cardStatus;
   /**
    * Comes from id tvContectNo, slot 29.
    */
   @NonNull
   public final TextView contactNoText;
   @NonNull
   public final DotsIndicator dotsIndicator;
   @NonNull
   public final TextView downloadText;
   @NonNull
   public final LinearLayout emailLayout;
   /**
    * Comes from id iv1, slot 27.
    */
   @NonNull
   public final ImageView firstImage;
   @NonNull
   public final RelativeLayout festivalImageLayout;
   @NonNull
   public final LinearLayout festivalStatusLayout;
   @NonNull
   public final RecyclerView festivalStatusRecycler;
   @NonNull
   public final TextView festivalNameText;
   @NonNull
   public final RecyclerView homeFestivalRecycler;
   @NonNull
   public final LinearLayout imageLayout;
   @NonNull
   public final RecyclerView imagesRecycler;
   @NonNull
   public final ImageView likeIcon;
   @NonNull
   public final ImageView logoImage;
   @NonNull
   public final ImageView menuIcon;
   /**
    * Native ad template view from the Google native templates library, slot 19.
    */
   @NonNull
   public final TemplateViewSmall myTemplate;
   @NonNull
   public final LinearLayout myAdLayout;
   @NonNull
   public final TextView nameText;
   @NonNull
   public final RecyclerView quoteCategoryRecycler;
   /**
    * Slot 0, which is not listed in HomeFestivalBinding's id map; its plain tag is cleared after
    * construction.
    */
   @NonNull
   public final RelativeLayout rootLayout;
   @NonNull
   public final LinearLayout statusLayout;
   @NonNull
   public final RecyclerView statusRecycler;
   @NonNull
   public final RelativeLayout titleBarLayout;
   /**
    * Comes from id llTv, slot 3.
    */
   @NonNull
   public final LinearLayout tvLayout;
   @NonNull
   public final RelativeLayout upLayout;
   @NonNull
   public final TextView viewMoreText;
   @NonNull
   public final ViewPager2 viewPager;
   @NonNull
   public final LinearLayout whatsAppLayout;
   @NonNull
   public final TextView whatsAppNoText;

   /**
    * Parameters follow neither field order nor HomeFestivalBinding's slot order: adContainer comes
    * first, then the cards, dotsIndicator, rootLayout, and the rest mostly grouped by view type.
    * Any reordering here must be matched in every subclass's super call, because swapped arguments
    * of the same type still compile and would silently bind the wrong view.
    */
   protected HomeFestivalBaseBinding(Object component, View root, int localFieldCount, LinearLayout adContainer, CardView cardMain, CardView cardBannerLoader, CardView cardFestivalStatus, CardView cardHomeFestivalImages, CardView cardImages, CardView cardQuoteCategory, CardView cardStatus, DotsIndicator dotsIndicator, RelativeLayout rootLayout, ImageView addIcon, ImageView menuIcon, ImageView logoImage, ImageView firstImage, ImageView likeIcon, LinearLayout bookmarkLayout, LinearLayout callLayout, LinearLayout emailLayout, LinearLayout festivalStatusLayout, LinearLayout imageLayout, LinearLayout myAdLayout, LinearLayout statusLayout, LinearLayout tvLayout, RelativeLayout upLayout, LinearLayout whatsAppLayout, TemplateViewSmall myTemplate, RelativeLayout festivalImageLayout, RelativeLayout titleBarLayout, RecyclerView festivalStatusRecycler, RecyclerView homeFestivalRecycler, RecyclerView imagesRecycler, RecyclerView quoteCategoryRecycler, RecyclerView statusRecycler, TextView contactNoText, TextView festivalNameText, TextView viewMoreText, TextView whatsAppNoText, TextView nameText, TextView downloadText, ViewPager2 viewPager) {
      // localFieldCount sizes the observable-field tracking in ViewDataBinding; the subclass
      // passes 0.
      super(component, root, localFieldCount);
      this.adContainer = adContainer;
      this.cardMain = cardMain;
      this.cardBannerLoader = cardBannerLoader;
      this.cardFestivalStatus = cardFestivalStatus;
      this.cardHomeFestivalImages = cardHomeFestivalImages;
      this.cardImages = cardImages;
      this.cardQuoteCategory = cardQuoteCategory;
      this.cardStatus = cardStatus;
      this.dotsIndicator = dotsIndicator;
      this.rootLayout = rootLayout;
      this.addIcon = addIcon;
      this.menuIcon = menuIcon;
      this.logoImage = logoImage;
      this.firstImage = firstImage;
      this.likeIcon = likeIcon;
      this.bookmarkLayout = bookmarkLayout;
      this.callLayout = callLayout;
      this.emailLayout = emailLayout;
      this.festivalStatusLayout = festivalStatusLayout;
      this.imageLayout = imageLayout;
      this.myAdLayout = myAdLayout;
      this.statusLayout = statusLayout;
      this.tvLayout = tvLayout;
      this.upLayout = upLayout;
      this.whatsAppLayout = whatsAppLayout;
      this.myTemplate = myTemplate;
      this.festivalImageLayout = festivalImageLayout;
      this.titleBarLayout = titleBarLayout;
      this.festivalStatusRecycler = festivalStatusRecycler;
      this.homeFestivalRecycler = homeFestivalRecycler;
      this.imagesRecycler = imagesRecycler;
      this.quoteCategoryRecycler = quoteCategoryRecycler;
      this.statusRecycler = statusRecycler;
      this.contactNoText = contactNoText;
      this.festivalNameText = festivalNameText;
      this.viewMoreText = viewMoreText;
      this.whatsAppNoText = whatsAppNoText;
      this.nameText = nameText;
      this.downloadText = downloadText;
      this.viewPager = viewPager;
   }
}
