package androidx.appcompat.app;

import androidx.fragment.app.L;

public class AppCompatActivity extends L {
}
