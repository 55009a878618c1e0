/*
 * Gets the runtime permissions the app needs before opening MainActivity. Tapping the grant text
 * checks the media set (images, video, notifications) on Android 13 and above, or the storage
 * read/write pair below it. If every permission in the set is held, MainActivity opens at once;
 * otherwise only the missing ones are requested, under code 3000 for media or 2000 for storage.
 * onRequestPermissionsResult matches those codes and opens MainActivity when the whole set is
 * granted. Otherwise it shows a dialog that can request again, or a toast pointing to settings
 * when no rationale is due.
 */
package com.alvimex.status.suvichar.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alvimex.status.suvichar.MainActivity;
import com.alvimex.status.suvichar.R;

import app.binding.PermissionBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.BaseActivity;

public class PermissionActivity extends BaseActivity {
    PermissionBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission);
        binding.clickText.setOnClickListener((view) -> onGrantClicked(view));
    }

    private void onGrantClicked(View view) {
        // TIRAMISU is API 33, the level from which the READ_MEDIA and POST_NOTIFICATIONS
        // permissions replace the storage pair.
        boolean granted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? checkMediaPermissions() : checkStoragePermissions();
        if (granted) {
            openMainActivity();
        }
    }

    private void showPermissionDialog(String msg, DialogInterface.OnClickListener listener) {
        // Both buttons share one listener, which tells them apart by the which argument it
        // receives.
        new AlertDialog.Builder(context).setMessage(msg).setPositiveButton("OK", listener).setNegativeButton("Cancel", listener).create().show();
    }

    /**
     * Returns true only when both storage permissions are already held. Otherwise it requests just
     * the missing ones and returns false, and the user's answer arrives in
     * onRequestPermissionsResult.
     */
    public boolean checkStoragePermissions() {
        int permissionWriteStorage = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionReadStorage = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // Must match the 2000 that onRequestPermissionsResult tests.
        final int MY_PERMISSIONS_REQUEST_FILES = 2000;
        List<String> requiredPermissions = new ArrayList<>();
        if (permissionWriteStorage != PackageManager.PERMISSION_GRANTED) {
            requiredPermissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissionReadStorage != PackageManager.PERMISSION_GRANTED) {
            requiredPermissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!requiredPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, requiredPermissions.toArray(new String[requiredPermissions.size()]), MY_PERMISSIONS_REQUEST_FILES);
            return false;
        }
        return true;
    }

    /**
     * Same pattern as checkStoragePermissions for the three media-era permissions, reported under
     * request code 3000.
     */
    public boolean checkMediaPermissions() {
        int permissionReadImages = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_IMAGES);
        int permissionReadVideos = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_VIDEO);
        int permissionPostNotifications = ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS);
        final int MY_PERMISSIONS_REQUEST_MEDIA = 3000;
        List<String> requiredPermissions = new ArrayList<>();
        if (permissionReadImages != PackageManager.PERMISSION_GRANTED) {
            requiredPermissions.add(android.Manifest.permission.READ_MEDIA_IMAGES);
        }
        if (permissionReadVideos != PackageManager.PERMISSION_GRANTED) {
            requiredPermissions.add(android.Manifest.permission.READ_MEDIA_VIDEO);
        }
        if (permissionPostNotifications != PackageManager.PERMISSION_GRANTED) {
            requiredPermissions.add(android.Manifest.permission.POST_NOTIFICATIONS);
        }
        if (!requiredPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, requiredPermissions.toArray(new String[requiredPermissions.size()]), MY_PERMISSIONS_REQUEST_MEDIA);
            return false;
        }
        return true;
    }

    /**
     * CLEAR_TOP removes any activities above an existing MainActivity in the task, and finish
     * takes this screen off the back stack.
     */
    void openMainActivity() {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2000) {
            // Each entry is seeded with PERMISSION_GRANTED. A permission missing
            // from the result because it was already granted therefore counts as granted. For
            // example, if WRITE was granted earlier and only READ is requested and granted, both
            // entries are granted and MainActivity opens.
            HashMap<String, Integer> perms = new HashMap<>();
            perms.put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(android.Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            // An empty result, which the platform reports when the request is cancelled, changes
            // nothing; the user can tap the grant text again.
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    // Overwrites the seeded entries with the answers for the permissions that were
                    // actually requested, pairing both arrays by index.
                    perms.put(permissions[i], grantResults[i]);
                }
                if (perms.get(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openMainActivity();
                } else {
                    // A rationale is due when the user denied but can still be asked. When it is
                    // false after a denial, the system will not show the prompt again, so only
                    // settings can grant the permission.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        // Requests again whatever is still missing. The return
                                        // value is ignored because the answer comes back through
                                        // this method under code 2000.
                                        checkStoragePermissions();
                                        break;
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        // Cancel only closes the dialog, leaving the user on this
                                        // screen.
                                        break;
                                }
                            }
                        };
                        showPermissionDialog("Permission required for this app", dialogClickListener);
                    } else {
                        // Shown when no rationale is due for either permission, since asking again
                        // would not show a prompt.
                        Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else if (requestCode == 3000) {
            // Same seeding as the storage branch. Absent entries count as granted.
            HashMap<String, Integer> perms = new HashMap<>();
            perms.put(android.Manifest.permission.READ_MEDIA_IMAGES, PackageManager.PERMISSION_GRANTED);
            perms.put(android.Manifest.permission.READ_MEDIA_VIDEO, PackageManager.PERMISSION_GRANTED);
            perms.put(android.Manifest.permission.POST_NOTIFICATIONS, PackageManager.PERMISSION_GRANTED);
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                // All three must be granted, so a denied notification permission also keeps
                // MainActivity closed.
                if (perms.get(android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                        && perms.get(android.Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
                        && perms.get(android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    openMainActivity();
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_MEDIA_IMAGES)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_MEDIA_VIDEO)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.POST_NOTIFICATIONS)) {
                        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        // Requests the still-missing media permissions; the answer
                                        // returns here under code 3000.
                                        checkMediaPermissions();
                                        break;
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        break;
                                }
                            }
                        };
                        showPermissionDialog("Permission required for this app", dialogClickListener);
                    } else {
                        // Reached when none of the three permissions has a rationale due.
                        Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
}
