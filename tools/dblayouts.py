#!/usr/bin/env python3
"""Data-binding layout step for aapt v1 (it cannot read <layout>/<data>/@{...}).
Copies the res tree SRC_RES to OUT_RES and rewrites every layout whose root is <layout> the way the
data-binding compiler does, so that ViewDataBinding.mapBindings finds the views the committed
*BindingImpl classes index:
  * <layout> and <data> are dropped; the namespaces move onto the real root view;
  * every @{...} / @={...} attribute is dropped;
  * the root view gets android:tag="<layout dir>/<file>_0" (index 0);
  * every other view that held an expression gets android:tag="binding_N", N = 1, 2, ... in document order.
Views with only an id keep it and get no tag: the Impl finds those through its sViewsWithIds table.
Forward references "@id/x" to an "@+id/x" further down a layout become "@+id/x" (aapt2 takes
them, aapt v1 does not).
aapt v1 has no "navigation" resource type either: navigation/*.xml move to xml/ and every
@navigation/ reference becomes @xml/ (aapt_build.py then gives R a navigation class with those ids).
usage: dblayouts.py SRC_RES OUT_RES"""
import os, shutil, sys
from xml.dom import minidom

ANDROID = 'http://schemas.android.com/apk/res/android'


def is_expr(value):
    v = value.strip()
    return (v.startswith('@{') or v.startswith('@={')) and v.endswith('}')


def rewrite(path, tag_prefix):
    doc = minidom.parse(path)
    layout = doc.documentElement
    if layout.tagName != 'layout':
        return False
    roots = [n for n in layout.childNodes if n.nodeType == n.ELEMENT_NODE and n.tagName != 'data']
    if len(roots) != 1:
        raise SystemExit('%s: <layout> must hold exactly one view besides <data>' % path)
    root = roots[0]
    for name, value in list(layout.attributes.items()):
        if name.startswith('xmlns') and not root.hasAttribute(name):
            root.setAttribute(name, value)
    count = 0

    def visit(el, is_root):
        nonlocal count
        exprs = [n for n, v in el.attributes.items() if is_expr(v)]
        for n in exprs:
            el.removeAttribute(n)
        if is_root:
            el.setAttribute('android:tag', tag_prefix + '_0')
        elif exprs:
            count += 1
            el.setAttribute('android:tag', 'binding_%d' % count)
        for child in el.childNodes:
            if child.nodeType == child.ELEMENT_NODE:
                visit(child, False)

    visit(root, True)
    if not root.hasAttribute('xmlns:android'):
        root.setAttribute('xmlns:android', ANDROID)
    out = minidom.Document()
    out.appendChild(root)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(out.toxml(encoding='utf-8').decode('utf-8'))
    return True


def main(src, dst):
    if os.path.isdir(dst):
        shutil.rmtree(dst)
    shutil.copytree(src, dst)
    nav = os.path.join(dst, 'navigation')
    if os.path.isdir(nav):
        os.makedirs(os.path.join(dst, 'xml'), exist_ok=True)
        for f in os.listdir(nav):
            if os.path.exists(os.path.join(dst, 'xml', f)):
                raise SystemExit('navigation/%s clashes with xml/%s' % (f, f))
            shutil.move(os.path.join(nav, f), os.path.join(dst, 'xml', f))
        os.rmdir(nav)
        for d, _, fs in os.walk(dst):
            for f in fs:
                if f.endswith('.xml'):
                    p = os.path.join(d, f)
                    s = open(p, encoding='utf-8').read()
                    if '@navigation/' in s:
                        open(p, 'w', encoding='utf-8').write(s.replace('@navigation/', '@xml/'))
    n = 0
    for d in sorted(os.listdir(dst)):
        if not d.startswith('layout'):
            continue
        for f in sorted(os.listdir(os.path.join(dst, d))):
            p = os.path.join(dst, d, f)
            s = open(p, encoding='utf-8').read()
            if '="@id/' in s:
                open(p, 'w', encoding='utf-8').write(s.replace('="@id/', '="@+id/'))
            if f.endswith('.xml') and rewrite(os.path.join(dst, d, f), '%s/%s' % (d, f[:-4])):
                n += 1
    print('[dblayouts] %d data-binding layouts rewritten' % n)


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
