/*
 * Binds the luxury inquiry form to its view model: five LiveData values drive the views. These are
 * the loading flag and the email, name, mobile and country error flags, and they control the
 * progress views, the four error texts and the four input backgrounds. A change reaches the
 * binding through onFieldChange, which sets one low dirty bit per value, while setViewModel and
 * invalidateAll set bits 5 and 6. executeBindings takes a snapshot of the flags and clears them,
 * re-reads only the values whose sections are dirty, and writes only the matching views. Every
 * method here reads or writes mDirtyFlags inside synchronized(this).
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryInquiryViewModel;

import androidx.appcompat.content.res.AppCompatResources;

public final class FragmentLuxuryInquiryBinding extends LuxuryInquiryBinding {

	/**
	 * Maps each view id found in the layout to its slot in the bindings array; these ids fill
	 * slots 11 to 30, leaving slots 0 to 10 for the root and the views this binding updates.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	// Bits 0-4: observed LiveData fields, bit 5: view model, bit 6: full rebind
	public long mDirtyFlags = -1L;
	/**
	 * Held here rather than passed to the superclass; taken from slot 10 and given the same
	 * visibility as progressBar on every loading update.
	 */
	public final LinearLayout progressBarLayout;
	public final ProgressBar progressBar;

	static {
		sViewsWithIds.put(2131362275, 11);
		sViewsWithIds.put(2131361926, 12);
		sViewsWithIds.put(2131362536, 13);
		sViewsWithIds.put(2131362662, 14);
		sViewsWithIds.put(2131362215, 15);
		sViewsWithIds.put(2131362663, 16);
		sViewsWithIds.put(2131362089, 17);
		sViewsWithIds.put(2131362682, 18);
		sViewsWithIds.put(2131362095, 19);
		sViewsWithIds.put(2131362678, 20);
		sViewsWithIds.put(2131362092, 21);
		sViewsWithIds.put(2131361973, 22);
		sViewsWithIds.put(2131361933, 23);
		sViewsWithIds.put(2131362276, 24);
		sViewsWithIds.put(2131362216, 25);
		sViewsWithIds.put(2131362660, 26);
		sViewsWithIds.put(2131362659, 27);
		sViewsWithIds.put(2131361941, 28);
		sViewsWithIds.put(2131362657, 29);
		sViewsWithIds.put(2131362658, 30);
	}

	/**
	 * mapBindings scans root and fills a 31-slot array, indices 0 to 30, with help from
	 * sViewsWithIds; the private constructor then unpacks it.
	 */
	public FragmentLuxuryInquiryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
	}

	private FragmentLuxuryInquiryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 5 is the count of observed local fields, matching ids 0 to 4 in onFieldChange; each
		// slot is cast to the view type the superclass field expects.
		super(bindingComponent, root, 5, (ImageView) bindings[12], (TextView) bindings[23], (ImageView) bindings[28],
				(CardView) bindings[22], (EditText) bindings[3], (EditText) bindings[17], (EditText) bindings[5],
				(EditText) bindings[1], (EditText) bindings[21], (EditText) bindings[19], (ImageView) bindings[15],
				(ImageView) bindings[25], (CardView) bindings[11], (CardView) bindings[24],
				(NestedScrollView) bindings[13], (Spinner) bindings[7], (TextView) bindings[8], (TextView) bindings[4],
				(TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[29], (TextView) bindings[30],
				(TextView) bindings[27], (TextView) bindings[26], (TextView) bindings[14], (TextView) bindings[16],
				(TextView) bindings[20], (TextView) bindings[18]);
		// Each view located by its layout tag has that tag cleared once it is held in a field.
		emailInput.setTag(null);
		mobileInput.setTag(null);
		nameInput.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		progressBarLayout = (LinearLayout) bindings[10];
		progressBarLayout.setTag(null);
		progressBar = (ProgressBar) bindings[9];
		progressBar.setTag(null);
		countryInput.setTag(null);
		countryErrorText.setTag(null);
		emailErrorText.setTag(null);
		mobileErrorText.setTag(null);
		nameErrorText.setTag(null);
		// setRootTag stores this binding on the root view. invalidateAll comes last so the first
		// pass, which writes every view, runs only after all fields are assigned.
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Reached through onFieldChange for local field 1. Only field id 0 counts as a change and sets
	 * bit 1 (value 2), the email section; any other id returns false and leaves the flags alone.
	 */
	public final boolean onChangeEmailErrorVisibility(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local field 0: sets bit 0, which selects the loading section.
	 */
	public final boolean onChangeIsLoading(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local field 3: sets bit 3 (value 8), the mobile section.
	 */
	public final boolean onChangeMobileErrorVisibility(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 8L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local field 2: sets bit 2 (value 4), the name section.
	 */
	public final boolean onChangeNameErrorVisibility(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 4L;
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// The snapshot and clear happen together under the lock, so a change arriving during the
		// pass sets fresh bits for the next pass instead of being wiped.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// Read once per pass. With a null view model every LiveData is null and safeUnbox turns
		// the missing value into false, so the loading views are hidden, each error text is
		// hidden, and each input gets the non-error drawable.
		LuxuryInquiryViewModel viewModel = this.viewModel;
		int loadingVisibility;
		Drawable emailBackground;
		Drawable nameBackground;
		int nameErrorTextVisibility;
		int mobileErrorTextVisibility;
		Drawable mobileBackground;
		int emailErrorTextVisibility;
		Drawable countryBackground;
		int countryErrorTextVisibility;
		// 0x7f covers bits 0 to 6. Each section then tests its own LiveData bit plus 0x60, the
		// view-model and full-rebind bits. Example: after onChangeEmailErrorVisibility the
		// snapshot is 0x2, so only 0x62 matches and only the email views are read and written.
		if ((dirtyFlags & 0x7fL) != 0L) {
			long loadingFlags = dirtyFlags & 0x61L;
			if (loadingFlags != 0L) {
				androidx.lifecycle.LiveData loading;
				if (viewModel != null) {
					loading = viewModel.isLoading();
				} else {
					loading = null;
				}
				// Points the observer for local id 0 at the current LiveData, which may be null,
				// so later changes come back through onFieldChange.
				updateLiveDataRegistration(0, loading);
				boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
				if (loadingFlags != 0L) {
					// This bit and the similar ones ORed below all lie above bit 6, so they change
					// none of the mask tests in this method.
					dirtyFlags |= isLoading ? 1048576L : 524288L;
				}
				if (!isLoading) {
					// 8 and 0 are View.GONE and View.VISIBLE: when nothing is loading, the
					// progress views take no space in the layout.
					loadingVisibility = 8;
				} else {
					loadingVisibility = 0;
				}
			} else {
				// Defaults in a skipped section are never applied, because each write block below
				// tests the same mask as its section.
				loadingVisibility = 0;
			}
			long emailFlags = dirtyFlags & 0x62L;
			if (emailFlags != 0L) {
				androidx.lifecycle.LiveData emailErrorVisibility;
				if (viewModel != null) {
					emailErrorVisibility = viewModel.getEmailErrorVisibility();
				} else {
					emailErrorVisibility = null;
				}
				updateLiveDataRegistration(1, emailErrorVisibility);
				boolean showError = ViewDataBinding.safeUnbox(emailErrorVisibility != null
						? (Boolean) emailErrorVisibility.getValue() : null);
				if (emailFlags != 0L) {
					dirtyFlags |= showError ? 327680L : 163840L;
				}
				if (showError) {
					emailErrorTextVisibility = 0;
				} else {
					emailErrorTextVisibility = 8;
				}
				// All four inputs use the same pair of drawables, the first when the error flag is
				// true and the second otherwise, each loaded with the input's own context.
				emailBackground = showError ? AppCompatResources.getDrawable(emailInput.getContext(), 2131231556)
						: AppCompatResources.getDrawable(emailInput.getContext(), 2131230958);
			} else {
				emailErrorTextVisibility = 0;
				emailBackground = null;
			}
			long nameFlags = dirtyFlags & 0x64L;
			if (nameFlags != 0L) {
				androidx.lifecycle.LiveData nameErrorVisibility;
				if (viewModel != null) {
					nameErrorVisibility = viewModel.getNameErrorVisibility();
				} else {
					nameErrorVisibility = null;
				}
				updateLiveDataRegistration(2, nameErrorVisibility);
				boolean showError = ViewDataBinding.safeUnbox(nameErrorVisibility != null
						? (Boolean) nameErrorVisibility.getValue() : null);
				if (nameFlags != 0L) {
					dirtyFlags |= showError ? 16778240L : 8389120L;
				}
				Context context = nameInput.getContext();
				nameBackground = showError ? AppCompatResources.getDrawable(context, 2131231556)
						: AppCompatResources.getDrawable(context, 2131230958);
				if (!showError) {
					nameErrorTextVisibility = 8;
				} else {
					nameErrorTextVisibility = 0;
				}
			} else {
				nameBackground = null;
				nameErrorTextVisibility = 0;
			}
			long mobileFlags = dirtyFlags & 0x68L;
			if (mobileFlags != 0L) {
				androidx.lifecycle.LiveData mobileErrorVisibility;
				if (viewModel != null) {
					mobileErrorVisibility = viewModel.getMobileErrorVisibility();
				} else {
					mobileErrorVisibility = null;
				}
				updateLiveDataRegistration(3, mobileErrorVisibility);
				boolean showError = ViewDataBinding.safeUnbox(mobileErrorVisibility != null
						? (Boolean) mobileErrorVisibility.getValue() : null);
				if (mobileFlags != 0L) {
					dirtyFlags |= showError ? 4198400L : 2099200L;
				}
				mobileErrorTextVisibility = showError ? 0 : 8;
				mobileBackground = showError ? AppCompatResources.getDrawable(mobileInput.getContext(), 2131231556)
						: AppCompatResources.getDrawable(mobileInput.getContext(), 2131230958);
			} else {
				mobileErrorTextVisibility = 0;
				mobileBackground = null;
			}
			long countryFlags = dirtyFlags & 0x70L;
			if (countryFlags != 0L) {
				androidx.lifecycle.LiveData countryErrorVisibility;
				if (viewModel != null) {
					countryErrorVisibility = viewModel.getCountryErrorVisibility();
				} else {
					countryErrorVisibility = null;
				}
				updateLiveDataRegistration(4, countryErrorVisibility);
				boolean showError = ViewDataBinding.safeUnbox(countryErrorVisibility != null
						? (Boolean) countryErrorVisibility.getValue() : null);
				if (countryFlags != 0L) {
					dirtyFlags |= showError ? 16640L : 8320L;
				}
				countryErrorTextVisibility = showError ? 0 : 8;
				countryBackground = showError ? AppCompatResources.getDrawable(countryInput.getContext(), 2131231556)
						: AppCompatResources.getDrawable(countryInput.getContext(), 2131230958);
			} else {
				countryErrorTextVisibility = 0;
				countryBackground = null;
			}
		} else {
			countryErrorTextVisibility = 0;
			emailErrorTextVisibility = 0;
			loadingVisibility = 0;
			countryBackground = null;
			emailBackground = null;
			nameBackground = null;
			nameErrorTextVisibility = 0;
			mobileErrorTextVisibility = 0;
			mobileBackground = null;
		}
		// Each write block repeats its section's mask, so a view is written only when its value
		// was recomputed above.
		if ((dirtyFlags & 0x62L) != 0L) {
			ViewBindingAdapter.setBackground(emailInput, emailBackground);
			emailErrorText.setVisibility(emailErrorTextVisibility);
		}
		if ((dirtyFlags & 0x68L) != 0L) {
			ViewBindingAdapter.setBackground(mobileInput, mobileBackground);
			mobileErrorText.setVisibility(mobileErrorTextVisibility);
		}
		if ((dirtyFlags & 0x64L) != 0L) {
			ViewBindingAdapter.setBackground(nameInput, nameBackground);
			nameErrorText.setVisibility(nameErrorTextVisibility);
		}
		if ((dirtyFlags & 0x61L) != 0L) {
			progressBarLayout.setVisibility(loadingVisibility);
			progressBar.setVisibility(loadingVisibility);
		}
		if ((dirtyFlags & 0x70L) != 0L) {
			ViewBindingAdapter.setBackground(countryInput, countryBackground);
			countryErrorText.setVisibility(countryErrorTextVisibility);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		// A nonzero flag word means a pass is pending, whether it was set by a LiveData change, by
		// setViewModel or by invalidateAll.
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns instead of ORing: bit 6 alone is enough, because every section mask includes
			// 0x40.
			mDirtyFlags = 64L;
		}

		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Dispatches by the local id given to updateLiveDataRegistration: 0 loading, 1 email, 2
		// name, 3 mobile, 4 country. Country is handled inline with bit 4 (0x10), and unknown ids
		// return false.
		switch (localFieldId) {
			case 0:
				return onChangeIsLoading(fieldId);
			case 1:
				return onChangeEmailErrorVisibility(fieldId);
			case 2:
				return onChangeNameErrorVisibility(fieldId);
			case 3:
				return onChangeMobileErrorVisibility(fieldId);
			case 4:
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x10L;
						return true;
					}
				}
				return false;
			default:
				return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Only variable id 1 is accepted and routed to setViewModel; any other id returns false as
		// unhandled.
		if (1 == variableId) {
			setViewModel((LuxuryInquiryViewModel) variable);
			return true;
		} else {
			return false;
		}
	}

	public void setViewModel(@Nullable LuxuryInquiryViewModel viewModel) {
		// The field is set before the flag and the rebind request, so the next pass reads the new
		// model. Bit 5 (0x20) is in every section mask, so all five LiveData values are re-read
		// and re-registered.
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x20L;
		}

		notifyPropertyChanged(1);
		super.requestRebind();
	}
}
