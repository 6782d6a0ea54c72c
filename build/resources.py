#!/usr/bin/env python3
"""Links the app's resources with Debian's aapt (Android 10) and writes every R class.

Run by the Maven build at generate-sources:

  python3 build/resources.py --manifest src/main/AndroidManifest.xml --res src/main/res \
      --aars <dir> --out <outdir>

<dir> holds one unzipped AAR per sub-folder (classes.jar, res/, R.txt, AndroidManifest.xml,
assets/); <dir>/../aars.txt lists "<g:a:v> <folder or path> <package>" per AAR (without it every
sub-folder is used, with the package from its manifest).

Steps:
 1. each AAR's res/ is copied to <outdir>/aar-res/<folder>, rewritten for Android 10's aapt
    (<id/> items, <macro> inlined, no format= on android: attrs of styleables, percent dimens as
    fractions, forward @id as @+id, no -v30+ folders, no android: attributes the API-29 framework
    lacks); a copy is kept while its source is unchanged;
 2. aapt links the app's res (first, so it wins) with every rewritten res into
    <outdir>/resources.ap_, and writes the app's R.java into <outdir>/gen;
 3. the same R is written for every other project package, and each library gets an R from its
    R.txt with the ids of the linked table (android_* styleable entries take the ids of
    android.R.attr of android-all, so entries such as _android_lStar still exist);
 4. <outdir>/test_config/com/android/tools/test_config.properties tells Robolectric where the
    merged manifest, resource apk and assets are.
Nothing is done when no input changed since the last run.
"""
import argparse, glob, hashlib, json, os, re, shutil, subprocess, sys

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.torravio.mcdonaldsbr'
# Packages of the project whose code uses an R class of its own; all share the app's table.
PROJECT_PACKAGES = [
    'com.norvevex.mcdonalds.core_ui', 'com.valrenix.payments', 'com.torravio.macentrega',
    'com.norvevex.mcdonalds.user_ui', 'com.norvevex.mcdonalds.home_ui', 'com.norvevex.mcdonalds.loyalty_ui',
    'com.torravio.mcdonalds', 'com.ralnotra.speechrec', 'com.norvevex.mcdonalds.restaurants_ui',
    'com.salesforce.android.smi.ui', 'com.norvevex.mcdonalds.survey_ui', 'com.norvevex.mcdonalds.cart_ui',
    'com.norvevex.mcdonalds.orders_ui', 'com.norvevex.mcdonalds', 'com.norvevex.mcdonalds.surveys',
    'com.torravio.mcdonalds.core.data', 'com.norvevex.mcdonalds.system_ui',
    'com.norvevex.mcdonalds.push_notification_ui', 'com.norvevex.mcdonalds.menu_ui',
    'com.norvevex.mcdonalds.configuration_ui', 'com.norvevex.mcdonalds.payments_ui',
    'com.norvevex.plugin', 'com.sylatix.mp.checkout.merchant', 'co.braviria.sdk',
    'es.torravio.zeus.coupons', 'com.melrerel',
]
REWRITE_VERSION = '6'
SUPERSEDED = ('com.android.support:', 'android.arch.')
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'


def log(msg):
    print('[resources] ' + msg, flush=True)


def fail(msg):
    sys.stderr.write('[resources] ERROR: ' + msg + '\n')
    sys.exit(1)


def tree_digest(root, h, content=False):
    """Adds every file under root (path, size, mtime or content) to the hash h."""
    if not os.path.exists(root):
        h.update(b'<none>')
        return
    if os.path.isfile(root):
        st = os.stat(root)
        h.update(('%s|%d|%d\n' % (root, st.st_size, st.st_mtime_ns)).encode())
        return
    for dp, dns, fns in os.walk(root):
        dns.sort()
        for fn in sorted(fns):
            p = os.path.join(dp, fn)
            rel = os.path.relpath(p, root)
            if content:
                h.update(rel.encode() + b'\0')
                with open(p, 'rb') as f:
                    h.update(hashlib.sha1(f.read()).digest())
            else:
                st = os.stat(p)
                h.update(('%s|%d|%d\n' % (rel, st.st_size, st.st_mtime_ns)).encode())


# ------------------------------------------------------------------ framework attributes
def framework_attrs():
    """Public attr names -> ids of the API-29 framework that aapt links against."""
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    attrs = {}
    for m in re.finditer(r'spec resource 0x(0101[0-9a-f]{4}) android:attr/(\w+): flags=0x40000000', out):
        attrs[m.group(2)] = int(m.group(1), 16)
    return attrs


def android_all_attrs(explicit=None):
    """android.R.attr of android-all (API 35) through javap; {} if no such jar is found."""
    jars = [explicit] if explicit else sorted(glob.glob(os.path.expanduser(
        '~/.m2/repository/org/robolectric/android-all*/15-*/android-all*-15-*.jar')))
    for jar in jars:
        if not jar or not os.path.isfile(jar):
            continue
        r = subprocess.run(['javap', '-constants', '-cp', jar, 'android.R$attr'], capture_output=True, text=True)
        attrs = {m.group(1): int(m.group(2)) for m in
                 re.finditer(r'public static final int (\w+) = (-?\d+);', r.stdout)}
        if attrs:
            return attrs
    return {}


# ------------------------------------------------------------------ AAR res rewriting
V30_PLUS = re.compile(r'(^|-)v(\d+)($|-)')


def read_text(p):
    with open(p, 'rb') as f:
        return f.read().decode('utf-8')


def collect_macros(res_dirs):
    macros = {}
    for d in res_dirs:
        for p in glob.glob(os.path.join(d, 'values*', '*.xml')):
            t = read_text(p)
            if '<macro' not in t:
                continue
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', t, re.S):
                macros[m.group(1)] = m.group(2).strip()
    for _ in range(5):   # macros naming macros
        for k, v in macros.items():
            if v.startswith('@macro/'):
                macros[k] = macros.get(v[7:], v)
    return macros


def drop_android_attr(name, fw):
    return name.startswith('android:') and name[8:] not in fw


def rewrite_values(t, macros, fw):
    t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<font\s+name="([^"]+)"\s*>([^<]*)</font>', r'<item type="font" name="\1">\2</item>', t)
    t = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', t, flags=re.S)
    if macros:
        t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
    # percent dimens -> fractions
    t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*</dimen>',
               r'<item type="dimen" name="\1" format="fraction">\2</item>', t)

    def styleable(m):
        body = m.group(0)
        # android: attrs inside a styleable: no format, no enum/flag children; unknown ones dropped
        def fix(a):
            name = a.group(1)
            if drop_android_attr(name, fw):
                return ''
            return '<attr name="%s"/>' % name
        body = re.sub(r'<attr\b[^>]*?\bname="(android:\w+)"[^>]*?/>', fix, body)
        body = re.sub(r'<attr\b[^>]*?\bname="(android:\w+)"[^>/]*?>.*?</attr>', fix, body, flags=re.S)
        return body
    t = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, t, flags=re.S)
    # style items naming attributes the framework lacks
    t = re.sub(r'\s*<item\s+name="(android:\w+)"[^>]*>[^<]*</item>',
               lambda m: '' if drop_android_attr(m.group(1), fw) else m.group(0), t)
    return t


def rewrite_xml(t, fw, macros):
    if macros and '@macro/' in t:
        t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
    t = re.sub(r'"@id/', '"@+id/', t)
    t = re.sub(r'(,\s*)@id/', r'\1@+id/', t)
    t = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if m.group(1) not in fw else m.group(0), t)
    return t


def rewrite_res(src, dst, macros, fw):
    if os.path.exists(dst):
        shutil.rmtree(dst)
    os.makedirs(dst)
    for d in sorted(os.listdir(src)):
        sd = os.path.join(src, d)
        if not os.path.isdir(sd):
            continue
        m = V30_PLUS.search(d)
        if m and int(m.group(2)) >= 30:
            continue
        dd = os.path.join(dst, d)
        os.makedirs(dd, exist_ok=True)
        for fn in os.listdir(sd):
            sp, dp = os.path.join(sd, fn), os.path.join(dd, fn)
            if not fn.endswith('.xml'):
                shutil.copyfile(sp, dp)
                continue
            t = read_text(sp)
            t = rewrite_values(t, macros, fw) if d.startswith('values') else rewrite_xml(t, fw, macros)
            with open(dp, 'w', encoding='utf-8') as f:
                f.write(t)


# ------------------------------------------------------------------ app res
def stage_app_res(res, staged):
    """Android 10's aapt knows no res/navigation: graphs are linked as xml resources and R gets a
    navigation class with the same ids. The staged folder links to the app's own files."""
    if os.path.exists(staged):
        shutil.rmtree(staged)
    os.makedirs(staged)
    nav_names = []
    if not os.path.isdir(res):
        return staged, nav_names
    for d in sorted(os.listdir(res)):
        sd = os.path.join(res, d)
        if not os.path.isdir(sd):
            continue
        if d.startswith('navigation') or d.startswith('xml'):
            xd = os.path.join(staged, 'xml' + d[len('navigation'):] if d.startswith('navigation') else d)
            os.makedirs(xd, exist_ok=True)
            for fn in sorted(os.listdir(sd)):
                dst = os.path.join(xd, fn)
                if os.path.exists(dst):
                    fail('res/%s/%s and a navigation graph share the name %s' % (d, fn, fn))
                os.symlink(os.path.join(sd, fn), dst)
                if d.startswith('navigation'):
                    nav_names.append(os.path.splitext(fn)[0])
        elif d.startswith('layout'):
            # A layout names its graph as @navigation/x, which this aapt cannot resolve: @xml/x has the id.
            os.makedirs(os.path.join(staged, d))
            for fn in sorted(os.listdir(sd)):
                t = read_text(os.path.join(sd, fn))
                if '@navigation/' in t:
                    with open(os.path.join(staged, d, fn), 'w', encoding='utf-8') as f:
                        f.write(t.replace('@navigation/', '@xml/'))
                else:
                    os.symlink(os.path.join(sd, fn), os.path.join(staged, d, fn))
        else:
            os.symlink(sd, os.path.join(staged, d))
    return staged, sorted(set(nav_names))


def add_navigation_class(app_r, nav_names, table):
    t = read_text(app_r)
    fields = ''.join('        public static final int %s=0x%08x;\n' % (n, table[('xml', n)]) for n in nav_names)
    t = t.replace('    public static final class plurals', '    public static final class navigation {\n'
                  + fields + '    }\n    public static final class plurals', 1) \
        if 'class plurals' in t else t[:t.rindex('}')] + '    public static final class navigation {\n' + fields + '    }\n}\n'
    for n in nav_names:
        table[('navigation', n)] = table[('xml', n)]
    with open(app_r, 'w', encoding='utf-8') as f:
        f.write(t)


# ------------------------------------------------------------------ R classes
def parse_r_java(path):
    """Returns {type: [(kind, name, value_text)]} from aapt's R.java, in order."""
    t = read_text(path)
    out = {}
    for cm in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', t, re.S):
        fields = []
        for fm in re.finditer(r'public static final (int\[\]|int) (\w+)\s*=\s*(\{.*?\}|[^;]+);', cm.group(2), re.S):
            fields.append((fm.group(1), fm.group(2), fm.group(3).strip()))
        out[cm.group(1)] = fields
    return out


def int_of(v):
    return int(v, 16) if v.lower().startswith('0x') else int(v)


def write_java(path, pkg, classes, final):
    mod = 'public static final' if final else 'public static'
    lines = ['/* Generated by build/resources.py from the linked resource table. Do not edit. */',
             'package %s;' % pkg, '', 'public final class R {', '  private R() {}']
    for typ in sorted(classes):
        lines.append('  public static final class %s {' % typ)
        lines.append('    private %s() {}' % typ)
        for kind, name, val in classes[typ]:
            if kind == 'int[]':
                vals = ', '.join('0x%08x' % v for v in val)
                lines.append('    %s int[] %s = { %s };' % (mod, name, vals))
            else:
                lines.append('    %s int %s = 0x%x;' % (mod, name, val) if val >= 0 else
                             '    %s int %s = %d;' % (mod, name, val))
        lines.append('  }')
    lines.append('}')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


def library_r(rtxt, table, attr_ids):
    """R of a library from its R.txt, with the ids of the linked table."""
    classes = {}
    styleables = {}
    children = {}
    missing = 0
    for line in read_text(rtxt).splitlines():
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, typ, name, val = parts
        if typ == 'styleable':
            if kind == 'int[]':
                styleables[name] = []
            else:
                children.setdefault(name, None)
            continue
        v = table.get((typ, name))
        if v is None:   # only in R.txt or in a dropped -v30+ folder: no id, a look-up fails plainly
            missing += 1
            v = 0
        classes.setdefault(typ, []).append(('int', name, v))
    # styleables: the attrs named by the children, sorted by id as obtainStyledAttributes wants
    for child in children:
        parent = None
        for s in styleables:
            if child.startswith(s + '_') and (parent is None or len(s) > len(parent)):
                parent = s
        if parent is None:
            continue
        styleables[parent].append(child[len(parent) + 1:])
    sty = []
    for s, attrs in sorted(styleables.items()):
        ids = []
        for a in attrs:
            if a.startswith('android_'):
                aid = attr_ids.get(a[8:])
            else:
                aid = table.get(('attr', a))
            if aid is None:
                aid = 0
                missing += 1
            ids.append((aid, a))
        ids.sort(key=lambda x: (x[0] & 0xffffffff, x[1]))
        sty.append(('int[]', s, [i for i, _ in ids]))
        for k, (_, a) in enumerate(ids):
            sty.append(('int', s + '_' + a, k))
    if sty:
        classes['styleable'] = sty
    return classes, missing


# ------------------------------------------------------------------ main
def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--manifest', required=True)
    ap.add_argument('--res', required=True)
    ap.add_argument('--assets', default=None, help='app assets (default: beside res, src/main/assets)')
    ap.add_argument('--aars', required=True)
    ap.add_argument('--out', required=True)
    ap.add_argument('--android-all', default=None, help='android-all jar for android.R.attr ids')
    ap.add_argument('--force', action='store_true')
    a = ap.parse_args()

    manifest = os.path.abspath(a.manifest)
    res = os.path.abspath(a.res)
    assets = os.path.abspath(a.assets or os.path.join(os.path.dirname(res), 'assets'))
    aars = os.path.abspath(a.aars)
    out = os.path.abspath(a.out)
    if not os.path.isfile(manifest):
        fail('no manifest at ' + manifest)
    if shutil.which('aapt') is None:
        fail('aapt not found (Debian package aapt)')
    if not os.path.isfile(FRAMEWORK):
        fail('no ' + FRAMEWORK + ' (Debian package android-framework-res)')
    os.makedirs(out, exist_ok=True)

    # the AARs, in the order aars.txt gives
    listing = os.path.join(os.path.dirname(aars), 'aars.txt')
    libs = []
    if os.path.isfile(listing):
        for line in read_text(listing).splitlines():
            parts = line.split()
            # the folder may be given by name or as a path; it is always read under <dir>
            if len(parts) >= 3 and os.path.isdir(os.path.join(aars, os.path.basename(parts[1].rstrip('/')))):
                libs.append((parts[0], os.path.basename(parts[1].rstrip('/')), parts[2]))
    elif os.path.isdir(aars):
        for d in sorted(os.listdir(aars)):
            mf = os.path.join(aars, d, 'AndroidManifest.xml')
            if os.path.isfile(mf):
                m = re.search(r'package="([^"]+)"', read_text(mf))
                if m:
                    libs.append((d, d, m.group(1)))
    else:
        log('no AAR folder at %s: linking the app alone' % aars)

    # nothing changed -> nothing to do
    h = hashlib.sha1()
    with open(os.path.abspath(__file__), 'rb') as f:
        h.update(f.read())
    for p in (manifest, res, assets, listing):
        tree_digest(p, h)
    for _, folder, pkg in libs:
        h.update(('%s %s\n' % (folder, pkg)).encode())
        for sub in ('res', 'R.txt', 'assets', 'AndroidManifest.xml'):
            tree_digest(os.path.join(aars, folder, sub), h)
    digest = h.hexdigest()
    stamp = os.path.join(out, '.stamp')
    outputs = [os.path.join(out, 'resources.ap_'), os.path.join(out, 'gen'),
               os.path.join(out, 'test_config')]
    if not a.force and os.path.isfile(stamp) and read_text(stamp).strip() == digest \
            and all(os.path.exists(p) for p in outputs):
        log('up to date')
        return

    fw = framework_attrs()
    # 1. rewrite each AAR's res (cached by content)
    # the old support libraries' resources are superseded by AndroidX's (what Jetifier does):
    # linking both fails on attrs of the same name and other formats; their R comes from R.txt
    skipped = [gav for gav, _, _ in libs if gav.startswith(SUPERSEDED)]
    if skipped and any(gav.startswith('androidx.') for gav, _, _ in libs):
        log('res of %d support-library AARs left out (AndroidX has them): %s' % (len(skipped), ' '.join(skipped)))
        lib_res = [(f, os.path.join(aars, f, 'res')) for gav, f, _ in libs if not gav.startswith(SUPERSEDED)]
    else:
        lib_res = [(folder, os.path.join(aars, folder, 'res')) for _, folder, _ in libs]
    lib_res = [(f, r) for f, r in lib_res if os.path.isdir(r) and os.listdir(r)]
    macros = collect_macros([r for _, r in lib_res])
    macro_key = hashlib.sha1(json.dumps(macros, sort_keys=True).encode()).hexdigest()
    rewritten = []
    for folder, src in lib_res:
        dst = os.path.join(out, 'aar-res', folder)
        hh = hashlib.sha1((REWRITE_VERSION + macro_key).encode())
        tree_digest(src, hh, content=True)
        key = hh.hexdigest()
        kf = dst + '.key'
        if not (os.path.isdir(dst) and os.path.isfile(kf) and read_text(kf).strip() == key):
            rewrite_res(src, dst, macros, fw)
            with open(kf, 'w') as f:
                f.write(key)
        rewritten.append(dst)

    # merged assets: the app's first, then each AAR's where the name is free
    merged_assets = os.path.join(out, 'assets')
    if os.path.exists(merged_assets):
        shutil.rmtree(merged_assets)
    os.makedirs(merged_assets)
    for src in [assets] + [os.path.join(aars, f, 'assets') for _, f, _ in libs]:
        if not os.path.isdir(src):
            continue
        for dp, _, fns in os.walk(src):
            for fn in fns:
                s = os.path.join(dp, fn)
                d = os.path.join(merged_assets, os.path.relpath(s, src))
                if not os.path.exists(d):
                    os.makedirs(os.path.dirname(d), exist_ok=True)
                    shutil.copyfile(s, d)

    # 2. link
    gen = os.path.join(out, 'gen')
    if os.path.exists(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    apk = os.path.join(out, 'resources.ap_')
    app_res, nav_names = stage_app_res(res, os.path.join(out, 'app-res'))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-S', app_res]
    for d in rewritten:
        cmd += ['-S', d]
    cmd += ['-A', merged_assets, '-J', gen, '-F', apk]
    log('aapt: app res + %d library res folders' % len(rewritten))
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        errs = [l for l in (r.stderr + r.stdout).splitlines() if l.strip()]
        sys.stderr.write('[resources] aapt failed (exit %d):\n' % r.returncode)
        for l in errs[:200]:
            sys.stderr.write('  ' + l + '\n')
        if len(errs) > 200:
            sys.stderr.write('  ... %d more lines\n' % (len(errs) - 200))
        if os.path.exists(stamp):
            os.remove(stamp)
        sys.exit(1)

    # 3. R classes
    app_r = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    if not os.path.isfile(app_r):
        fail('aapt wrote no ' + app_r)
    parsed = parse_r_java(app_r)
    table = {}
    for typ, fields in parsed.items():
        for kind, name, val in fields:
            if kind == 'int' and typ != 'styleable':
                table[(typ, name)] = int_of(val)
    if nav_names:
        add_navigation_class(app_r, nav_names, table)
    app_text = read_text(app_r)
    body = app_text[app_text.index('public final class R'):]
    body = re.sub(r'\n\s*\n', '\n', re.sub(r'/\*.*?\*/', '', body, flags=re.S))  # the copies go without aapt's comments
    for pkg in PROJECT_PACKAGES:
        if pkg == APP_PACKAGE:
            continue
        p = os.path.join(gen, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(p), exist_ok=True)
        with open(p, 'w', encoding='utf-8') as f:
            f.write('/* Generated by build/resources.py: the app\'s R under package %s. */\n\npackage %s;\n\n'
                    % (pkg, pkg) + body)
    attr_ids = dict(fw)
    aa = android_all_attrs(a.android_all)
    for k, v in aa.items():
        if k in attr_ids and attr_ids[k] != v:
            log('android.R.attr.%s differs: framework-res 0x%x, android-all 0x%x (framework kept)'
                % (k, attr_ids[k], v))
            continue
        attr_ids.setdefault(k, v)
    if not aa:
        log('no android-all jar found: android_* styleable entries use the API-29 framework ids only')
    done = {APP_PACKAGE} | set(PROJECT_PACKAGES)
    missing_total = 0
    for _, folder, pkg in libs:
        rtxt = os.path.join(aars, folder, 'R.txt')
        if pkg in done or not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        done.add(pkg)
        classes, missing = library_r(rtxt, table, attr_ids)
        missing_total += missing
        write_java(os.path.join(gen, *pkg.split('.'), 'R.java'), pkg, classes, final=False)
    if missing_total:
        log('%d library R entries are not in the linked table (set to 0)' % missing_total)

    # 4. Robolectric's test config
    tc = os.path.join(out, 'test_config', 'com', 'android', 'tools')
    os.makedirs(tc, exist_ok=True)
    with open(os.path.join(tc, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n'
                'android_custom_package=%s\n' % (manifest, apk, merged_assets, APP_PACKAGE))
    with open(stamp, 'w') as f:
        f.write(digest)
    log('R classes for %d packages in %s' % (len(done), gen))


if __name__ == '__main__':
    main()
