#!/usr/bin/env python3
"""generate-sources step: sanitize unpacked AAR res, run Debian aapt (v1) over app + library res,
give every library package its own R (--extra-packages), alias styleable entries aapt v1 cannot
declare (android:lStar), and write Robolectric's com/android/tools/test_config.properties.
usage: aapt_build.py BASEDIR BUILD_DIR"""
import os, re, subprocess, sys
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from sanitize import sanitize
base, build = sys.argv[1], sys.argv[2]
libs_dir = os.path.join(build, 'aar-x')
gen = os.path.join(build, 'generated-sources', 'r')
apk = os.path.join(build, 'resources.ap_')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
framework = os.environ.get('FRAMEWORK_RES', '/usr/share/android-framework-res/framework-res.apk')
import zipfile, shutil
def unpack(src, dst):
    """every target/<src>/*.aar -> target/<dst>/<name>/ (skipped when already unpacked)"""
    if not os.path.isdir(src): return 0
    n = 0
    for f in sorted(os.listdir(src)):
        if f.endswith('.aar') and not os.path.isdir(os.path.join(dst, f[:-4])):
            zipfile.ZipFile(os.path.join(src, f)).extractall(os.path.join(dst, f[:-4])); n += 1
    return n
print('[aapt_build] unpacked %d AARs, %d test AARs' % (unpack(os.path.join(build, 'aar'), libs_dir),
      unpack(os.path.join(build, 'test-aar'), os.path.join(build, 'test-aar-x'))))
print('[aapt_build] sanitize: %d files, %d macros' % sanitize(libs_dir))
res_dirs, pkgs, rtxts = [], [], []
for lib in sorted(os.listdir(libs_dir)):
    d = os.path.join(libs_dir, lib)
    m = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read())
    if not m: continue
    pkgs.append(m.group(1))
    if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')): res_dirs.append(os.path.join(d, 'res'))
    if os.path.exists(os.path.join(d, 'R.txt')): rtxts.append((m.group(1), os.path.join(d, 'R.txt')))
app_pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
os.makedirs(gen, exist_ok=True)
app_res = os.path.join(base, 'src', 'main', 'res')
dbl = os.path.join(base, 'tools', 'dblayouts.py')
if os.path.exists(dbl):   # data-binding layouts -> the plain, tagged form aapt v1 reads
    subprocess.run([sys.executable, dbl, app_res, os.path.join(build, 'res-app')], check=True)
    app_res = os.path.join(build, 'res-app')
cmd = ['aapt', 'package', '-f', '-m', '-J', gen, '-M', manifest, '-S', app_res]
for r in res_dirs: cmd += ['-S', r]
cmd += ['--auto-add-overlay', '--extra-packages', ':'.join(sorted(set(pkgs) - {app_pkg})),
        '-I', framework, '-F', apk]
assets = os.path.join(base, 'src', 'main', 'assets')
if os.path.isdir(assets): cmd += ['-A', assets]
for lib in sorted(os.listdir(libs_dir)):   # the libraries' assets too (libphonenumber's metadata)
    a = os.path.join(libs_dir, lib, 'assets')
    if os.path.isdir(a) and any(files for _, _, files in os.walk(a)): cmd += ['-A', a]
print('[aapt_build] aapt: %d library res dirs, %d packages' % (len(res_dirs), len(set(pkgs))))
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stdout + r.stderr); sys.exit(r.returncode)
# aapt v1 writes the whole symbol table, with javadoc, into every --extra-packages R (140 x 57k lines
# here). Rewrite: app R without comments; each library R with just the symbols of its R.txt
# (what its bytecode can reference), taking the ids from the app R (aapt gives all packages the same ids).
# Styleable entries a library expects but aapt v1 could not emit (android: attrs newer than API 29,
# e.g. ColorStateListItem_android_lStar) are aliased to the library's own attr of that name.
FIELD = re.compile(r'public static final int(\[\])?\s+(\w+)\s*=\s*(\{[^}]*\}|[^;]+);')
app_r = os.path.join(gen, app_pkg.replace('.', '/'), 'R.java')
table, order = {}, []
for cm in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', open(app_r, encoding='utf-8').read(), re.S):
    order.append(cm.group(1))
    for f in FIELD.finditer(cm.group(2)):
        table[(cm.group(1), f.group(2))] = (bool(f.group(1)), ' '.join(f.group(3).split()))
nav_dir = os.path.join(base, 'src', 'main', 'res', 'navigation')
if os.path.isdir(nav_dir):   # dblayouts.py moved the graphs to xml/ (aapt v1 has no navigation type)
    order.append('navigation')
    for f in sorted(os.listdir(nav_dir)):
        if f.endswith('.xml'): table[('navigation', f[:-4])] = table[('xml', f[:-4])]
def write_r(pkg, symbols):
    by = {}
    for t, n in symbols: by.setdefault(t, []).append(n)
    out = ['package %s;' % pkg, '', 'public final class R {']
    for t in order + sorted(set(by) - set(order)):
        if t not in by: continue
        out.append('    public static final class %s {' % t)
        for n in by[t]:
            arr, v = table[(t, n)]
            out.append('        public static %sint%s %s = %s;' % ('' if arr else 'final ', '[]' if arr else '', n, v) if arr else
                       '        public static final int %s = %s;' % (n, v))
        out.append('    }')
    out.append('}')
    d = os.path.join(gen, pkg.replace('.', '/')); os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write('\n'.join(out) + '\n')
aliased = dropped = 0
lib_pkgs = set()
for pkg, rt in rtxts:
    if pkg == app_pkg: continue
    syms = []
    for line in open(rt):
        p = line.split()
        if len(p) < 3: continue
        k = (p[1], p[2])
        if k in table: syms.append(k)
        elif p[1] == 'styleable' and '_android_' in p[2] and (p[1], p[2].replace('_android_', '_', 1)) in table:
            table[k] = table[(p[1], p[2].replace('_android_', '_', 1))]; syms.append(k); aliased += 1
        else: dropped += 1
    lib_pkgs.add(pkg)
    write_r(pkg, list(dict.fromkeys(syms)))
write_r(app_pkg, [k for t in order for k in table if k[0] == t])
for pkg in set(pkgs) - lib_pkgs - {app_pkg}:   # libraries without R.txt symbols: no R needed
    f = os.path.join(gen, pkg.replace('.', '/'), 'R.java')
    if os.path.exists(f): os.remove(f)
print('[aapt_build] R: app + %d library R classes, %d styleable aliases, %d R.txt symbols absent' % (len(lib_pkgs), aliased, dropped))
cfg_dir = os.path.join(build, 'test-classes', 'com', 'android', 'tools')
os.makedirs(cfg_dir, exist_ok=True)
with open(os.path.join(cfg_dir, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (manifest, apk, app_pkg))
print('[aapt_build] wrote', os.path.join(cfg_dir, 'test_config.properties'))
