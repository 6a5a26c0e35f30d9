/*
 * Shows an about screen. It inflates the layout, binds its views, fills the title and the three
 * other labels from string resources, and puts a fixed version string in tvVersion. The
 * publication date is read from the stored modification time of the classes.dex entry inside the
 * installed package file, then formatted through StringUtil.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.aboutUs;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.joda.time.DateTime;

public class FragmentAboutUs extends FragmentBase {
    View view;
    @BindView(R.id.im_logo)
    ImageView imLogo;
    @BindView(R.id.tv_title)
    CTextView tvTitle;
    @BindView(R.id.tv_version)
    CTextView tvVersion;
    @BindView(R.id.tv_publication_date)
    CTextView tvPublicationDate;
    @BindView(R.id.tv_tadbir)
    CTextView tvTadbir;
    @BindView(R.id.tv_sefr_yek)
    CTextView tvBraveTia;
    @BindView(R.id.tv_criteria)
    CTextView tvCriteria;

    /**
     * Name of the zip entry whose timestamp is shown as the publication date.
     */
    private static final String CLASSES_DEX = "classes.dex";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_about_us, container, false);
        // Binding has to come before any of the @BindView fields is used, because they stay null
        // until then.
        ButterKnife.bind(this, view);
        tvTitle.setText(getResources().getString(R.string.b_about_us_app_name));
        tvTadbir.setText(getResources().getString(R.string.b_about_us_tadbir));
        tvBraveTia.setText(getResources().getString(R.string.b_about_us_bravetia));
        tvCriteria.setText(getResources().getString(R.string.b_about_us_criteria));
        tvVersion.setText("1.19.0(1108)");

        // Called after binding because it writes into tvPublicationDate.
        writeBuildInfo();

        return view;
    }

    /**
     * Opens the installed package at ApplicationInfo.sourceDir as a zip and reads the time of the
     * classes.dex entry in milliseconds. It wraps that time in a Joda DateTime and passes its ISO
     * string to StringUtil.getConvertedDateString2. The finally block closes the zip file.
     */
    private void writeBuildInfo() {
        ZipFile zf = null;

        try {
            ApplicationInfo ai = getActivity().getPackageManager().getApplicationInfo(getActivity().getPackageName(), 0);
            zf = new ZipFile(ai.sourceDir);
            ZipEntry ze = zf.getEntry(CLASSES_DEX);
            long time = ze.getTime();
            DateTime dateTime = new DateTime(time);
            tvPublicationDate.setText(StringUtil.getConvertedDateString2(dateTime.toString()));
            // Sets the same version literal that onCreateView already set.
            tvVersion.setText("1.19.0(1108)");
        } catch (Exception e) {
            // publication date is left unset when the APK can't be read
        } finally {
            try {
                zf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only forwards bus objects to FragmentBase; this fragment reacts to no events itself.
     */
    @Override
    protected void handlerBus(@NonNull Object object) {
        super.handlerBus(object);
    }
}
